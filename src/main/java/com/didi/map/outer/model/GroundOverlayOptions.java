package com.didi.map.outer.model;

/**
 * A layer over the whole map in one colour (a mask that dims the map), at a z-index.
 */
public final class GroundOverlayOptions {
    /**
     * ARGB colour; the default 0 is fully transparent.
     */
    private int color;
    private int zIndex;

    public int getColor() {
        return color;
    }

    public int getZIndex() {
        return zIndex;
    }
}
