package com.didi.nav.sdk.driver.playorder.business;

import com.didi.map.outer.map.a_2;
import com.didi.map.outer.map.b;
import com.didi.map.outer.map.c;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

/**
 * Bridges the route fetch back to the presenter: camera moves go to the map, and a finished fetch
 * refits the view.
 */
class PlayOrderMapCallback implements MapRouteFetcher.Callback {
    private final c map;
    private final PlayOrderBusinessPresenter presenter;

    PlayOrderMapCallback(PlayOrderBusinessPresenter presenter, c map) {
        this.presenter = presenter;
        this.map = map;
    }

    @Override
    public void onMoveCamera(LatLng latLng) {
        // Camera moves are ignored when the presenter was given no map.
        if (map != null) {
            a_2 cameraUpdate = b.a(latLng);
            map.b(cameraUpdate);
        }
    }

    @Override
    public void onFinish() {
        // Refits the view after the fetch ends, so the drawn route shows along with the markers.
        presenter.zoomToBestView();
    }
}
