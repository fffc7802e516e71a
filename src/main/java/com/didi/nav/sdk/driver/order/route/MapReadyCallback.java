/*
 * Runs when the asynchronous map request from onStart completes. It gives the presenter its map,
 * gesture listener and marker layer, and clears MapRouteFetcher state for the context. It then
 * hands over to the subclass's onMapReady.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.map.outer.map.OnMapReadyCallback;
import com.didi.map.outer.map.BaseMap;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class MapReadyCallback implements OnMapReadyCallback {
    final BaseWaitBusinessPresenter presenter;
    MapReadyCallback(BaseWaitBusinessPresenter bwbp) {
        presenter = bwbp;
    }
    @Override
    public void onMapReady(BaseMap baseMap) {
        // If the host or its map view is missing, nothing is attached and the subclass's
        // onMapReady is never called.
        if (presenter.mapPresenter == null || presenter.mapPresenter.getMapView() == null)
            return;

        presenter.map = baseMap;

        baseMap.stopAnimation();
        baseMap.addMapGestureListener(presenter.mapGestureListener);
        baseMap.getUiSettings().setCompassEnabled(false);
        baseMap.getUiSettings().setZoomControlsEnabled(false);

        presenter.locationTracker = new MarkerLayer(presenter.context, baseMap);
        MapRouteFetcher.clear(presenter.context);

        // Called last, so subclasses can rely on map and locationTracker already being set.
        presenter.onMapReady(baseMap);
    }
}
