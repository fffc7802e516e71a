/*
 * Passes location updates from MapRouteFetcher to the play-order map. Each new position pans the
 * camera to it, and a lost location makes the presenter refit the whole view.
 */
package com.didi.nav.sdk.driver.playorder;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class PlayOrderLocationCallback implements MapRouteFetcher.LocationListener {

    final BaseMap map;
    final PlayOrderPresenter presenter;

    PlayOrderLocationCallback(PlayOrderPresenter business, final BaseMap map) {
        this.presenter = business;
        this.map = map;
    }

    @Override
    public void onLocationChanged(LatLng first) {
        // With a null map, position updates are ignored, while onLocationLost still reaches the
        // presenter.
        if (map != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLng(first);
            map.animateCamera(update);
        }

    }

    @Override
    public void onLocationLost() {
        presenter.refreshView();
    }
}
