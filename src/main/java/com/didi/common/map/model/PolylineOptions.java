package com.didi.common.map.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A line to draw on the vendor-neutral map: its points, width, line type and the traffic style of
 * its sections.
 */
public class PolylineOptions {

    /** A section of the line in one traffic style: the style type and the point it starts at. */
    public static class StyleSegment {
        public int type;
        public int value;
    }

    private final List<LatLng> points = new ArrayList<>();
    private float width;
    private int type;
    private StyleSegment[] colors;

    /**
     * Only add chains; the other setters return nothing.
     */
    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public List<LatLng> getPoints() {
        // The live list, not a copy; it is never null.
        return points;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Width starts at 0 until setWidth is called.
     */
    public float getWidth() {
        return width;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setColors(StyleSegment[] colors) {
        // The array is kept as given; null or empty means no traffic colours.
        this.colors = colors;
    }

    public StyleSegment[] getColors() {
        return colors;
    }
}
