package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

/**
 * A way point of a route (a pass point or the destination): where it is, the index of the route
 * point it lies at and its order among the way points.
 */
public class WayPoint {
    public LatLng point;
    /**
     * pointIndex counts route points, while index counts way points; the two run on separate
     * scales.
     */
    public int pointIndex;
    public int index;
}
