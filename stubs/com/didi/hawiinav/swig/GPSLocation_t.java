/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class GPSLocation_t {
    private GeoPoint_t point = new GeoPoint_t();
    private int coorIndex;
    private float heading;
    private float locationAccuracy;
    private byte matchStatus;
    private long timestamp;
    private float velocity;

    public GeoPoint_t getPoint() {
        return point;
    }

    public void setPoint(GeoPoint_t value) {
        this.point = value;
    }

    public int getCoorIndex() {
        return coorIndex;
    }

    public void setCoorIndex(int value) {
        this.coorIndex = value;
    }

    public float getHeading() {
        return heading;
    }

    public void setHeading(float value) {
        this.heading = value;
    }

    public float getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(float value) {
        this.locationAccuracy = value;
    }

    public byte getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(byte value) {
        this.matchStatus = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        this.timestamp = value;
    }

    public float getVelocity() {
        return velocity;
    }

    public void setVelocity(float value) {
        this.velocity = value;
    }

}
