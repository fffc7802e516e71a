package com.didi.nav.sdk.driver.sendoff;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.OnMapReadyCallback;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapMarker;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didichuxing.map.maprouter.sdk.base.Route;
import com.didichuxing.map.maprouter.sdk.base.RouteResult;

/**
 * Ignored when onStop has already cleared the view, so the map is not set up for a finished page.
 */
class MapReadyCallback implements OnMapReadyCallback {

    final SendoffPresenter presenter;
    final Route route;

    MapReadyCallback(SendoffPresenter sendoffPresenter, Route param) {
        this.presenter = sendoffPresenter;
        this.route = param;
    }

    @Override
    public void onMapReady(BaseMap map) {
        if (presenter.view == null) {
            return;
        }

        presenter.map = map;

        // The map is stored and the listener attached before zoomToBestView runs, because that
        // method needs presenter.map.
        map.addOnMapGestureListener(presenter.gestureListener);

        presenter.mapTool = new MarkerLayer(presenter.context, map);

        MapMarker marker = map.getMyLocationMarker();
        presenter.initCarMarker(marker);

        presenter.zoomToBestView();

        // The start marker is drawn only when the route has a result with a location; otherwise
        // none is shown.
        LatLng latLng = null;
        if (route != null) {
            RouteResult result = route.getResult();
            if (result != null && result.location != null) {
                double latitude = result.location.latitude;
                double longitude = result.location.longitude;
                latLng = new LatLng(latitude, longitude);
            }
        }

        if (latLng != null) {
            presenter.mapTool.setStartMarker(latLng, 98);
        }
    }
}
