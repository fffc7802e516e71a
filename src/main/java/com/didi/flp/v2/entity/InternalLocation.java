package com.didi.flp.v2.entity;

import android.location.Location;

/**
 * A location as the FLP module handles it: position, source codes and VDR statistics.
 * Time is milliseconds; -1 / 361 mark missing VDR values.
 */
public class InternalLocation {
    private double longitude;
    private double latitude;
    private float speed;
    private float bearing;
    private float accuracy;
    private long time;
    private int source;
    private int sceneSource4Statistics;
    private int flpSource4Statistics;
    private int vdrSource4Statistics;
    private Location newestGpsPos4Statistics;
    private float vdrBearing = -1;
    private float vdrBearingConfidence;
    private int staticStatus = -1;
    private int vdrRecallState;
    /**
     * 361 is outside any real angle difference, so it marks a value that was never set.
     */
    private float vdrAngleDiff = 361;
    private float vdrAngleDiffThree = 361;
    private int isElevated;
    private float eleConfidence;
    private float relativeAltitude;
    private float vdrAllSceneConfidence4Use;

    /**
     * Only position, motion, time and source come from the fix. The statistics fields keep their
     * defaults: 0, or the -1 and 361 markers.
     */
    public InternalLocation(Location location, int source) {
        this.longitude = location.getLongitude();
        this.latitude = location.getLatitude();
        this.speed = location.getSpeed();
        // Valid bearings are at least 0, so -1 marks a fix without a bearing.
        this.bearing = location.hasBearing() ? location.getBearing() : -1;
        this.accuracy = location.getAccuracy();
        this.time = location.getTime();
        this.source = source;
        // The Location itself is stored, not a copy, so later changes to it show through this
        // getter.
        this.newestGpsPos4Statistics = location;
    }

    public double getLongitude() { return longitude; }
    public double getLatitude() { return latitude; }
    public float getSpeed() { return speed; }
    public float getBearing() { return bearing; }
    public float getAccuracy() { return accuracy; }
    public long getTime() { return time; }
    public int getSource() { return source; }
    public int getSceneSource4Statistics() { return sceneSource4Statistics; }
    public int getFlpSource4Statistics() { return flpSource4Statistics; }
    public int getVdrSource4Statistics() { return vdrSource4Statistics; }
    public Location getNewestGpsPos4Statistics() { return newestGpsPos4Statistics; }
    public float getVdrBearing() { return vdrBearing; }
    public float getVdrBearingConfidence() { return vdrBearingConfidence; }
    public int getStaticStatus() { return staticStatus; }
    public int getVdrRecallState() { return vdrRecallState; }
    public float getVdrAngleDiff() { return vdrAngleDiff; }
    public float getVdrAngleDiffThree() { return vdrAngleDiffThree; }
    public int getIsElevated() { return isElevated; }
    public float getEleConfidence() { return eleConfidence; }
    public float getRelativeAltitude() { return relativeAltitude; }
    public float getVdrAllSceneConfidence4Use() { return vdrAllSceneConfidence4Use; }
}
