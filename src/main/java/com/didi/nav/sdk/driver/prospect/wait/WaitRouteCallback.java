/*
 * Links the wait page's route-fetch location updates to auto zoom. While updates arrive, the
 * presenter's zoom timer is stopped and the camera animates to each new position. When location is
 * lost, the 8-second timer starts again.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class WaitRouteCallback implements MapRouteFetcher.LocationListener {

    final ProspectWaitBusinessPresenter presenter;
    final BaseMap mapView;

    WaitRouteCallback(ProspectWaitBusinessPresenter presenter, BaseMap mapView) {
        this.presenter = presenter;
        this.mapView = mapView;
    }

    @Override
    public void onLocationChanged(LatLng location) {
        presenter.stopAutoZoomTimer();
        if (mapView != null) {
            CameraUpdate target = CameraUpdateFactory.newLatLng(location);
            mapView.animateCamera(target);
        }
    }

    @Override
    public void onLocationLost() {
        presenter.startAutoZoomTimer();
    }

}
