package com.didi.map.outer.model;

import com.didi.map.alpha.maps.internal.PolygonControl;

/**
 * A polygon on the map; its changes go through the map's polygon control under its id.
 */
public final class Polygon {
    private final PolygonOptions options;
    private final PolygonControl control;
    /**
     * The control addresses this polygon by the id alone, so the id must not change.
     */
    private final String id;

    public Polygon(PolygonOptions options, PolygonControl control, String id) {
        this.options = options;
        this.control = control;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
