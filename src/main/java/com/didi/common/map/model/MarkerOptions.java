package com.didi.common.map.model;

import com.didi.common.map.api.MapItemOptions;

public class MarkerOptions extends MapItemOptions {

    private String id;
    private LatLng position;
    private BitmapDescriptor icon;
    /**
     * The anchor defaults to (0.5, 1): half the icon's width across and its full height down.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private float rotation;
    private int zIndex;

    /**
     * Each setter returns this so calls can be chained.
     */
    public MarkerOptions id(String id) {
        this.id = id;
        return this;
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
     * u and v are fractions of the icon's width and height, not pixels.
     */
    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        // zIndex starts at 0 and rotation at 0 when not set.
        this.zIndex = zIndex;
        return this;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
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

    public int getZIndex() {
        return zIndex;
    }
}
