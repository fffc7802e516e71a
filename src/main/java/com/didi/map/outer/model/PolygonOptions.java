package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a polygon is made of: its outline points, fill, and border.
 */
public final class PolygonOptions {
    /**
     * getPoints hands out this list itself; filling it is the only way to set the outline.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private int zIndex;
    /**
     * Colours and stroke width start at 0, and only visible is on by default.
     */
    private boolean visible = true;

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
