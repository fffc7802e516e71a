package com.didi.map.outer.model;

import android.graphics.PointF;

/**
 * What a marker is made of; chained setters, read when the marker is added.
 */
public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    /**
     * Anchor as fractions of the icon: (0.5, 1) puts the bottom centre of the icon on the
     * position.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private float rotation;
    /**
     * The defaults are fully opaque, visible and clickable, but not draggable or flat.
     */
    private float alpha = 1f;
    private int zIndex;
    private boolean visible = true;
    private boolean draggable;
    private boolean clickable = true;
    private boolean flat;
    private String title;
    private PointF offset;
    private boolean mirrored;
    private boolean autoCollide;
    private int priority;
    private Object tag;

    /**
     * Without position(), the marker is built with a null position, and nothing here checks for
     * it.
     */
    public MarkerOptions() {
    }

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Stored as given, with no range check on u or v.
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    /** The icon, or the default marker icon when none is set. */
    public BitmapDescriptor getIcon() {
        return icon != null ? icon : BitmapDescriptorFactory.defaultMarker();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getRotation() {
        return rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isFlat() {
        return flat;
    }

    public String getTitle() {
        return title;
    }

    /** The icon's shift in pixels, or null to keep the engine's. */
    public PointF getOffset() {
        return offset;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isAutoCollide() {
        return autoCollide;
    }

    public int getPriority() {
        return priority;
    }

    public Object getTag() {
        return tag;
    }
}
