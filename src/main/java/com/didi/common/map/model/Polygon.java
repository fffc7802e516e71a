package com.didi.common.map.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {

    private final List<LatLng> points = new ArrayList<>();

    /**
     * Copies the points, so later changes to the caller's list do not show; null gives an empty
     * polygon.
     */
    public Polygon(List<LatLng> points) {
        if (points != null) {
            this.points.addAll(points);
        }
    }

    /**
     * Returns the polygon's own list, so changes to it change the polygon.
     */
    public List<LatLng> getPoints() {
        return points;
    }
}
