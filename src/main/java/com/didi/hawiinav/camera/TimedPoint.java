/*
 * Pairs a LatLng with a bearing, as PathTracker passes them to TrackSmoother.
 */
package com.didi.hawiinav.camera;

import com.didi.map.outer.model.LatLng;

class TimedPoint {
    public LatLng point;
    public float bearing;
}
