package com.didi.nav.sdk.driver.prospect.wait;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

/**
 * Route-fetch callback: a received location pauses auto-zoom, and a retry resumes it.
 */
class WaitRouteCallback implements MapRouteFetcher.RouteCallback {

    final ProspectWaitBusinessPresenter presenter;
    final com.didi.map.outer.map.c mapView;

    WaitRouteCallback(ProspectWaitBusinessPresenter presenter, com.didi.map.outer.map.c mapView) {
        this.presenter = presenter;
        this.mapView = mapView;
    }

    @Override
    public void onLocation(LatLng location) {
        presenter.stopAutoZoomTimer();
        if (mapView != null) {
            com.didi.map.outer.map.a_2 target = com.didi.map.outer.map.b.a(location);
            // Moves the camera to the reported location while auto-zoom is stopped, so the loop
            // does not override it.
            mapView.b(target);
        }
    }

    @Override
    public void onRetry() {
        presenter.startAutoZoomTimer();
    }

}
