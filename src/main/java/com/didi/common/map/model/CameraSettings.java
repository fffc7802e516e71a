package com.didi.common.map.model;

/**
 * Public mutable fields; a CameraAnimation keeps the instance it is given.
 */
public class CameraSettings {

    public LatLng target;
    public float zoom;
    public float tilt;
    public float bearing;

    public CameraSettings(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
