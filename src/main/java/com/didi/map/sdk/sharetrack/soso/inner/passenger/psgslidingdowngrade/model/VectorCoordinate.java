package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model;

/**
 * A driver's point of a track: where, heading which way and when.
 */
public class VectorCoordinate {

    private final double latitude;
    private final double longitude;
    private final float heading;
    /**
     * All fields are final, so a point never changes after it is made and can sit in several lists
     * at once.
     */
    private final long timestamp;

    /**
     * Values are stored as given; nothing checks the latitude, longitude or heading range.
     */
    public VectorCoordinate(double latitude, double longitude, float heading, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.heading = heading;
        this.timestamp = timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getHeading() {
        return heading;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
