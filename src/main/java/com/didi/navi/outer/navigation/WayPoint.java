package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

/**
 * A pass point of a route: where it is and the route point index it lies at.
 */
public class WayPoint {
    public LatLng point;
    public int pointIndex;
}
