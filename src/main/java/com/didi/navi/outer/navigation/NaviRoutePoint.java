package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

/**
 * A place a route runs through: where it is, its name and its uid.
 */
public class NaviRoutePoint {
    public final LatLng latLng;
    public final String name;
    public final String uid;

    /**
     * The references are final and kept as given, nulls included.
     */
    public NaviRoutePoint(LatLng latLng, String name, String uid) {
        this.latLng = latLng;
        this.name = name;
        this.uid = uid;
    }
}
