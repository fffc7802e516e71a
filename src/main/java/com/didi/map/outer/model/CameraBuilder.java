package com.didi.map.outer.model;

/**
 * A camera move being put together: the rotate angle and the centre to move to.
 */
public class CameraBuilder {
    /**
     * Angle starts at 0 and centre at null until set. Setters return this so calls can be chained.
     */
    private float rotateAngle;
    private LatLng center;

    public CameraBuilder setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public CameraBuilder setCenter(LatLng center) {
        this.center = center;
        return this;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public LatLng getCenter() {
        return center;
    }
}
