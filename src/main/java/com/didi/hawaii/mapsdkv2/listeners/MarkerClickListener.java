/*
 * Bridges an engine click on a geometry to the public marker-click callback: onClick passes the
 * stored marker to the map-level listener and returns true in every case.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import com.didi.hawaii.mapsdkv2.core.Geometry;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;

class MarkerClickListener implements Geometry.ClickListener {

    final MarkerDelegate parent;
    final Marker marker;
    final BaseMap.OnMarkerClickListener mapController;

    MarkerClickListener(MarkerDelegate parent, Marker marker, BaseMap.OnMarkerClickListener mapController) {
        this.parent = parent;
        this.marker = marker;
        this.mapController = mapController;
    }

    @Override
    public boolean onClick(Geometry overlay, LatLng latLng) {
        // With no marker there is nothing to report, so the callback is skipped; the result is
        // still true.
        if (marker != null) {
            mapController.onMarkerClick(marker);
        }
        return true;
    }
}
