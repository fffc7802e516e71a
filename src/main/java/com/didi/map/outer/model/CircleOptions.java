package com.didi.map.outer.model;

/**
 * What a circle is made of: centre, radius in metres, fill, and a stroke.
 */
public final class CircleOptions {
    /**
     * Centre starts at (0, 0), never null. Colours start at 0, which is fully transparent, and
     * radius starts at 0.
     */
    private LatLng center = new LatLng(0, 0);
    private float radius;
    private int fillColor;
    private int strokeColor;
    private double strokeWidth;
    private float zIndex;
    private boolean visible = true;

    public LatLng getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public double getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
