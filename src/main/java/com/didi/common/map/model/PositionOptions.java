package com.didi.common.map.model;

/**
 * A new position and heading for an overlay or the camera.
 */
public class PositionOptions {

    public LatLng position;
    public float rotation;

    /**
     * Public mutable fields; the position is stored as given, not copied.
     */
    public PositionOptions(LatLng position, float rotation) {
        this.position = position;
        this.rotation = rotation;
    }
}
