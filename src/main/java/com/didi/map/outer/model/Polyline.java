package com.didi.map.outer.model;

import com.didi.map.outer.map.BaseMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on the map, kept in the map's memory.
 */
public final class Polyline implements RouteLine {

    private final BaseMap map;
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

    public Polyline(BaseMap map, String id, PolylineOptions options) {
        this.map = map;
        this.id = id;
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

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
        erasedIndex = 0;
    }

    public void setPointAt(int index, LatLng point) {
        if (index >= 0 && index < points.size()) {
            points.set(index, point);
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        this.colors = null;
        this.colorIndexes = null;
    }

    public void setColors(int[] colors, int[] colorIndexes) {
        this.colors = colors;
        this.colorIndexes = colorIndexes;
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
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isArrow() {
        return arrow;
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }

    public BitmapDescriptor getTexture() {
        return texture;
    }

    public void setTexture(BitmapDescriptor texture) {
        this.texture = texture;
    }

    /** Hides the part of the line before the point index, as the car passes it. */
    public void setErase(int index) {
        erasedIndex = Math.max(0, Math.min(index, points.size()));
    }

    public int getErasedIndex() {
        return erasedIndex;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.removePolyline(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
