package com.didi.common.navigation.data;

import com.didi.common.map.model.LatLng;

/**
 * A point on a route: where it is, the index of the route point it lies after and its offset from
 * there, with the place's name and uid where it is one.
 */
public class RoutePoint {
    public LatLng latLng;
    public int index;
    public float offset;
    /**
     * name and uid stay null when the point is not a named place.
     */
    public String name;
    public String uid;
}
