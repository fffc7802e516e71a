package com.didi.flp.data_structure;

import com.didi.flp.v2.entity.InternalLocation;

/**
 * A GPS fix kept by the GPS quality estimator with its road features; -1 marks a missing value.
 */
public class GpsSample {
    public double lat;
    public double lng;
    /** seconds */
    public long time;
    public float speed;
    public float heading;
    /** VDR bearing, -1 when none */
    public float prevHeading;
    /** VDR turn since the last fix, 361 when none */
    public float turnAngle;
    /** VDR recall state, 0 when VDR is not running */
    public int mode;
    public int quality = -1;
    public float bestDistance = -1.0F;
    public float routeDistance = -1.0F;
    public float medianDistance = -1.0F;
    /**
     * matchLat and matchLng are floats, so they keep about seven significant digits, fewer than
     * the double lat and lng.
     */
    public float matchLat = -1.0F;
    public float matchLng = -1.0F;
    public GeoPoint2 routeStart;
    public GeoPoint2 routeEnd;

    public GpsSample(InternalLocation location) {
        this.lat = location.getLatitude();
        this.lng = location.getLongitude();
        // Milliseconds become whole seconds with the remainder dropped: 5,999 ms gives 5.
        this.time = location.getTime() / 1000;
        this.speed = location.getSpeed();
        this.heading = location.getBearing();
        this.prevHeading = location.getVdrBearing();
        this.turnAngle = location.getVdrAngleDiff();
        this.mode = location.getVdrRecallState();
    }
}
