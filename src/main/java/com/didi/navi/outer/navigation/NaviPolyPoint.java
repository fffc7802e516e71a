package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

/**
 * A point on a route line: where it is, the index of the route point it lies after and its offset
 * from there.
 */
public class NaviPolyPoint {
    public LatLng latLng;
    public int index;
    /**
     * index and offset read 0 until set, which names the route's first point.
     */
    public float offset;
}
