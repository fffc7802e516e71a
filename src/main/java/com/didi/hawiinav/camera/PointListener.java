package com.didi.hawiinav.camera;

import com.didi.map.outer.model.LatLng;

/**
 * Receives the route index and position of each finished camera step from ControllerCallback.
 */
public interface PointListener {
    void onCameraPoint(int index, LatLng point);
}
