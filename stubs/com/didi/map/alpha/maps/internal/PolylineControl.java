/*
 * Stand-in for the map SDK's polyline control (com.didi.map.alpha.maps.internal, not in the first commit): what a
 * line handle reaches the map's polyline delegate through, by the line's id.
 */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class PolylineControl {
    private final IPolylineDelegate delegate;

    public PolylineControl(IPolylineDelegate delegate) {
        this.delegate = delegate;
    }

    public void setPoints(String id, List<LatLng> points) {
        delegate.polyline_setPoints(id, points);
    }

    public void setColor(String id, int color) {
        delegate.polyline_setColor(id, color);
    }

    public void setColors(String id, int[] colors, int[] colorIndexes) {
        delegate.polyline_setColors(id, colors, colorIndexes);
    }

    public void setWidth(String id, float width) {
        delegate.polyline_setWidth(id, width);
    }

    public void setZIndex(String id, float zIndex) {
        delegate.polyline_setZIndex(id, zIndex);
    }

    public void setVisible(String id, boolean visible) {
        delegate.polyline_setVisible(id, visible);
    }

    public void setArrow(String id, boolean arrow) {
        delegate.polyline_setArrow(id, arrow);
    }

    public void remove(String id) {
        delegate.polyline_remove(id);
    }
}
