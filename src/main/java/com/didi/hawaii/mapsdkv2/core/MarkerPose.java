package com.didi.hawaii.mapsdkv2.core;

import com.didi.map.outer.model.LatLng;

/**
 * Position, scale, rotation and alpha of a marker at one moment of an animation.
 */
public class MarkerPose {

    private LatLng position;
    private float scale;
    private float rotation;
    private float alpha;

    /**
     * Shares set so that a new pose and a reused one are filled the same way.
     */
    public MarkerPose(LatLng position, float scale, float rotation, float alpha) {
        set(position, scale, rotation, alpha);
    }

    public void set(LatLng position, float scale, float rotation, float alpha) {
        // The position is kept by reference.
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }

    public float getAlpha() {
        return alpha;
    }
}
