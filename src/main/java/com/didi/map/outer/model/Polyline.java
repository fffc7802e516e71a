package com.didi.map.outer.model;

import com.didi.map.alpha.maps.internal.PolylineControl;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on the map: its changes reach the engine's line overlay through the map's polyline
 * control, under the line's id.
 */
public final class Polyline implements RouteLine {

    private final PolylineOptions options;
    private final PolylineControl control;
    private final String id;
    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private int[] colors;
    private int[] colorIndexes;
    private float width;
    private int zIndex;
    private boolean visible;
    private boolean clickable;
    private boolean arrow;
    private BitmapDescriptor texture;
    /** Points before this index have been passed and are no longer drawn. */
    private int erasedIndex;
    private boolean removed;

    public Polyline(PolylineOptions options, PolylineControl control, String id) {
        this.options = options;
        this.control = control;
        this.id = id;
        // The points are copied once; later changes to the line do not reach the options, and
        // changes to the options do not reach the line.
        points.addAll(options.getPoints());
        color = options.getColor();
        colors = options.getColors();
        colorIndexes = options.getColorIndexes();
        width = options.getWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
        arrow = options.isArrow();
    }

    public String getId() {
        return id;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public long getRouteId() {
        return options.getRouteId();
    }

    public List<LatLng> getPoints() {
        // Callers get a copy; editing it does not change the line.
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
        // The old erase index referred to the old points, so a new point list starts with nothing
        // erased.
        erasedIndex = 0;
        control.setPoints(id, this.points);
    }

    public void setPointAt(int index, LatLng point) {
        // An index outside the points changes nothing and sends nothing to the control.
        if (index >= 0 && index < points.size()) {
            points.set(index, point);
            control.setPoints(id, this.points);
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // A single color drops any per-segment colors, so getColors and getColorIndexes return
        // null afterwards.
        this.colors = null;
        this.colorIndexes = null;
        control.setColor(id, color);
    }

    public void setColors(int[] colors, int[] colorIndexes) {
        this.colors = colors;
        this.colorIndexes = colorIndexes;
        control.setColors(id, colors, colorIndexes);
    }

    public int[] getColors() {
        return colors;
    }

    public int[] getColorIndexes() {
        return colorIndexes;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        control.setWidth(id, width);
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        control.setZIndex(id, zIndex);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        control.setVisible(id, visible);
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isArrow() {
        return arrow;
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
        control.setArrow(id, arrow);
    }

    public BitmapDescriptor getTexture() {
        return texture;
    }

    public void setTexture(BitmapDescriptor texture) {
        this.texture = texture;
    }

    /** Hides the part of the line before the point index, as the car passes it. */
    public void setErase(int index) {
        // The index is clamped to 0 through the point count: 50 on a 30-point line gives 30, and
        // -3 gives 0.
        erasedIndex = Math.max(0, Math.min(index, points.size()));
    }

    public int getErasedIndex() {
        return erasedIndex;
    }

    public void remove() {
        // Only the first call reaches the control; later calls do nothing.
        if (!removed) {
            removed = true;
            control.remove(id);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
