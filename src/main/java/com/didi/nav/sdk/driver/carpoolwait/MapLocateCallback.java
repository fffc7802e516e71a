/*
 * Connects MapRouteFetcher location updates to the presenter's auto zoom. A new map center cancels
 * the auto-zoom loop and moves the camera to that point, and a lost location restarts the 8000 ms
 * loop. When the map is null, only the loop changes.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class MapLocateCallback implements MapRouteFetcher.LocationListener {
    final BaseMap map;
    final CarpoolWaitBusinessPresenter presenter;

    MapLocateCallback(CarpoolWaitBusinessPresenter presenter,
            BaseMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    @Override
    public void onLocationChanged(LatLng mapCenter) {
        presenter.cancelAutoZoom();
        if (map != null) {
            CameraUpdate cu = CameraUpdateFactory.newLatLng(mapCenter);
            map.moveCamera(cu);
        }
    }

    @Override
    public void onLocationLost() {
        presenter.scheduleAutoZoom();
    }
}
