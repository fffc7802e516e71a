/*
 * Pairs an id and a name with a GeoPoint. The constructor sets all three private fields, and only
 * getters expose them.
 */
package com.didi.map.core.model;

import com.didi.map.core.point.GeoPoint;

public class NamedGeoPoint {

    private long id;
    private String name;
    private GeoPoint point;

    /**
     * The parameter order is id, name, point.
     */
    public NamedGeoPoint(long id, String name, GeoPoint point) {
        this.id = id;
        this.point = point;
        this.name = name;
    }

    public long getId() {
        return id;
    }


    public GeoPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }
}
