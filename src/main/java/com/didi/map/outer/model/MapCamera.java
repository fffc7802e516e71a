package com.didi.map.outer.model;

import com.didi.map.outer.map.BaseMap;

/**
 * The marker the map hands back from addMarker: a Marker that also turns by a rotate angle and
 * knows whether an animation runs on it.
 */
public class MapCamera extends Marker {

    /**
     * Set only by callers. Nothing in this class reads it before moving the marker.
     */
    private boolean animating;
    private int mode;
    private BaseMap.CameraClickListener clickListener;

    public MapCamera(BaseMap map, String id, MarkerOptions options) {
        super(map, id, options);
    }

    public float getRotateAngle() {
        // The rotate angle and the marker rotation are one value, and both go to the marker
        // delegate.
        return getRotation();
    }

    public void setRotateAngle(float angle) {
        setRotation(angle);
    }

    /** A move that starts from where the camera is now. */
    public CameraBuilder getCameraBuilder() {
        return new CameraBuilder().setRotateAngle(getRotateAngle()).setCenter(getCenter());
    }

    /** Turns and moves the camera as the builder says; a builder without a centre only turns it. */
    public void moveCamera(CameraBuilder builder) {
        // The angle is set first and then the centre, each through its own delegate call.
        setRotateAngle(builder.getRotateAngle());
        if (builder.getCenter() != null) {
            setPosition(builder.getCenter());
        }
    }

    public LatLng getCenter() {
        return getPosition();
    }

    /** Hears clicks on the marker's info window; null for none. */
    public BaseMap.CameraClickListener getClickListener() {
        return clickListener;
    }

    /** 0: the arrow, turned with the car's heading; 2: the round mark, not turned. */
    public void setMode(int mode) {
        this.mode = mode;
        // Clearing the angle keeps the round mark unturned. While the mode stays 2, updatePosition
        // leaves the angle at 0.
        if (mode == 2) {
            setRotateAngle(0);
        }
    }

    /** The car moved: the marker goes there, turned to the heading unless it is the round mark. */
    public void updatePosition(boolean animate, LatLng position, float bearing) {
        setPosition(position);
        if (mode != 2) {
            setRotateAngle(bearing);
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
