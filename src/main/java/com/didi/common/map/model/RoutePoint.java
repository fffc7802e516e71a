package com.didi.common.map.model;

public class RoutePoint {

    public LatLng point;
    public int index;

    /**
     * Both fields are public and stored as given; the point is not copied.
     */
    public RoutePoint(LatLng point, int index) {
        this.point = point;
        this.index = index;
    }
}
