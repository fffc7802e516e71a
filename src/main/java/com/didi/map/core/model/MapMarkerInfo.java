/*
 * Mutable holder for one marker's state as passed to MapPointListener.onMarkerChanged: a long time
 * value, integer x and y, a LatLng position and a visibility flag, each with a plain getter and
 * setter.
 */
package com.didi.map.core.model;

import com.didi.map.outer.model.LatLng;

public class MapMarkerInfo {

    private long time;
    private int x;
    private int y;
    private LatLng position;
    private boolean visible;

    /**
     * The parameter order puts visible before latLng, which differs from the field order, so
     * callers must match this signature.
     */
    public MapMarkerInfo(long time, int x, int y, boolean visible, LatLng latLng) {
        this.time = time;
        this.x = x;
        this.y = y;
        this.visible = visible;
        this.position = latLng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
