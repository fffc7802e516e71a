/*
 * Keeps the map camera on each new location and hands framing back when location is lost. An
 * update cancels the presenter's auto zoom and moves the camera when a map exists; a lost location
 * schedules auto zoom again.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class WaitLocationCallback implements MapRouteFetcher.LocationListener {
    final WaitOrderPresenter presenter;
    final BaseMap map;

    WaitLocationCallback(WaitOrderPresenter pre, BaseMap m) {
        this.presenter = pre;
        this.map = m;
    }
    @Override
    public void onLocationChanged(LatLng geo) {
        presenter.cancelAutoZoom();
        if (map != null) {
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(geo);
            map.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void onLocationLost() {
        presenter.scheduleAutoZoom();
    }
}
