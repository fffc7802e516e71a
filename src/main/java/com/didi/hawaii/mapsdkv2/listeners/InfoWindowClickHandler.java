/*
 * Handles a click on a map geometry by notifying the click listener registered on one MapCamera,
 * passing that camera as the argument.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import com.didi.hawaii.mapsdkv2.core.Geometry;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;

class InfoWindowClickHandler implements Geometry.ClickListener {
    final MapController owner;
    final MapCamera target;

    InfoWindowClickHandler(MapController value1, MapCamera value2) {
        this.owner = value1;
        this.target = value2;
    }

    @Override
    public boolean onClick(Geometry geometry, LatLng latLng) {
        // The listener is looked up at click time, so a listener set on the camera after this
        // handler was created is still called.
        BaseMap.CameraClickListener listener = this.target.getClickListener();
        if(listener != null) {
            listener.onCameraClick(this.target);
        }

        // Returns true even when no listener is set, so the click is reported as handled either
        // way.
        return true;
    }
}
