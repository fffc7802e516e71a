/*
 * Finishes the sendoff page setup once the map is available. It stores the map in the presenter,
 * registers the gesture listener and builds the marker layer. It then takes over the map's
 * location marker as the car marker and zooms to the best view. Last, it places the start marker
 * from the route's end point when one exists.
 */
package com.didi.nav.sdk.driver.sendoff;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.OnMapReadyCallback;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;

class MapReadyCallback implements OnMapReadyCallback {

    final SendoffPresenter presenter;
    final RouteBase route;

    MapReadyCallback(SendoffPresenter sendoffPresenter, RouteBase param) {
        this.presenter = sendoffPresenter;
        this.route = param;
    }

    @Override
    public void onMapReady(BaseMap map) {
        // A null view means onStop already ran, so nothing is attached that onStop would then
        // never remove.
        if (presenter.view == null) {
            return;
        }

        // Must be set before zoomToBestView, which returns early while map is null.
        presenter.map = map;

        map.addMapGestureListener(presenter.gestureListener);

        presenter.mapTool = new MarkerLayer(presenter.context, map);

        MapCamera marker = map.getLocationMarker();
        presenter.initCarMarker(marker);

        presenter.zoomToBestView();

        // The start marker is drawn at the order's end (where the passenger is sent off) only when
        // the route has one; otherwise none is shown.
        LatLng latLng = null;
        if (route != null) {
            RouterPoi result = route.getEndPoint();
            // Either a missing end point or a missing coordinate leaves latLng null and skips the
            // marker.
            if (result != null && result.point != null) {
                double latitude = result.point.latitude;
                double longitude = result.point.longitude;
                latLng = new LatLng(latitude, longitude);
            }
        }

        if (latLng != null) {
            presenter.mapTool.setStartMarker(latLng, 98);
        }
    }
}
