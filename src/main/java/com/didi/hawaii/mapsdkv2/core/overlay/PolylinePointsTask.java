/*
 * Map task that replaces a polyline's native points with the array it was given, reading the
 * owner's native handle only when it runs.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;
import com.didi.map.outer.model.LatLng;

class PolylinePointsTask extends MapTask2 {
    final PolylineOverlay owner;
    final LatLng[] points;

    PolylinePointsTask(PolylineOverlay owner, LatLng[] points) {
        this.owner = owner;
        this.points = points;
    }

    @Override
    public void run() {
        owner.nativeBridge.setPolylinePoints(owner.nativeHandle, points);
    }
}
