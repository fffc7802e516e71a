package com.didi.map.outer.model;

/**
 * A circle filled with colours from its centre outwards, of a radius in metres.
 */
public final class GradientCircleOptions {
    /**
     * Centre and colours start null, unlike CircleOptions, which defaults its centre.
     */
    private LatLng center;
    private float radius;
    private int[] colors;
    private float rotation;
    private float zIndex;
    private boolean visible = true;

    public LatLng getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Returns the array itself, so changes a caller makes reach these options.
     */
    public int[] getColors() {
        return colors;
    }

    public float getRotation() {
        return rotation;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
