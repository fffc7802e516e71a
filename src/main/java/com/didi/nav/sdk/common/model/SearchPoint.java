/*
 * Holds a place that cannot change: a map position with a name and a description, set once in the
 * constructor and exposed only through getters.
 */
package com.didi.nav.sdk.common.model;

import com.didi.map.outer.model.LatLng;

public class SearchPoint {
    private final LatLng position;
    private final String name;
    private final String description;

    public SearchPoint(final LatLng position, final String name, final String description) {
        this.position = position;
        this.name = name;
        this.description = description;
    }


    public LatLng getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
