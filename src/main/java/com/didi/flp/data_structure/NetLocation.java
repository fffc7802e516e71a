package com.didi.flp.data_structure;

/**
 * A network (wifi / cell) fix: lon/lat in the fused coordinate system and its time stamp.
 */
public class NetLocation {
    private double lon;
    private double lat;
    private long timeStamp;
    private float accuracy;

    public NetLocation(double lon, double lat, long timeStamp, float accuracy) {
        this.lon = lon;
        this.lat = lat;
        this.timeStamp = timeStamp;
        this.accuracy = accuracy;
    }

    /**
     * A copy constructor: the copy's time stamp can then change without touching the source.
     */
    public NetLocation(NetLocation netLocation) {
        this(netLocation.lon, netLocation.lat, netLocation.timeStamp, netLocation.accuracy);
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * This is the only setter. Position and accuracy are fixed at construction, and only the time
     * can change.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /** A vertex built without a fix time carries 0 and is not used for timing. */
    public boolean tsIsValid() {
        // Negative times count as invalid too.
        return timeStamp > 0;
    }
}
