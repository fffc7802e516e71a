package com.didi.common.map.model;

/**
 * A snapshot of the map's camera and state.
 */
public class MapStatus {

    public LatLng center;
    public float zoom;
    public float rotation;
    public float tilt;
    /**
     * loaded stays false until set; zoom, rotation and tilt start at 0.
     */
    public boolean loaded;
}
