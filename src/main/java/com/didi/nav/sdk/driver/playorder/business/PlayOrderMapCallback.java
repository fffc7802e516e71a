/*
 * Relays MapRouteFetcher location events to the map and the presenter: a new location recentres
 * the camera, and a lost one makes the presenter refit all markers.
 */
package com.didi.nav.sdk.driver.playorder.business;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class PlayOrderMapCallback implements MapRouteFetcher.LocationListener {
    private final BaseMap map;
    private final PlayOrderBusinessPresenter presenter;

    PlayOrderMapCallback(PlayOrderBusinessPresenter presenter, BaseMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    @Override
    public void onLocationChanged(LatLng latLng) {
        // With a null map the location change is dropped.
        if (map != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
            map.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void onLocationLost() {
        // Fits all markers and route points rather than following one location.
        presenter.refreshView();
    }
}
