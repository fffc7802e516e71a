package com.didi.map.outer.model;

/**
 * Something shown on the map at a place (a pass point, a bubble) that a zoom to a route must keep
 * in view.
 */
public class MapElement {
    /**
     * The reference is final, but the LatLng fields can still change in place.
     */
    public final LatLng position;

    public MapElement(LatLng position) {
        this.position = position;
    }
}
