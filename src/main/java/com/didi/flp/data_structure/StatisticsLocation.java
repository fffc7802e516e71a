package com.didi.flp.data_structure;

import com.didi.vdr.entity.DidiVDRLocation;

/**
 * A reported location with its VDR statistics, as written to the extend-info field.
 */
public class StatisticsLocation {
    private double longitude;
    private double latitude;
    private double altitude;
    private float speed;
    private float bearing;
    private float accuracy;
    private long time;
    private int scene;
    private int source4Statistics;
    /**
     * The initial values mark missing data: vdrBearing, staticStatus and vdrRecallState start at
     * -1, and both angle diffs start at 361.
     */
    private float vdrBearing = -1;
    private float vdrBearingConfidence;
    private int staticStatus = -1;
    private int vdrRecallState = -1;
    /**
     * 361 lies beyond a full 360 degree turn, so it cannot be mistaken for a real reading.
     */
    private float vdrAngleDiff = 361;
    private float vdrAngleDiffThree = 361;
    private int isElevated;
    private float eleConfidence;
    private float relativeAltitude;
    private float confidence4Use;
    /**
     * Held by reference. getVdrLocation returns this same object, so changes made through it show
     * here.
     */
    private DidiVDRLocation vdrLocation;

    public double getLongitude() { return longitude; }
    public double getLatitude() { return latitude; }
    public double getAltitude() { return altitude; }
    public float getSpeed() { return speed; }
    public float getBearing() { return bearing; }
    public float getAccuracy() { return accuracy; }
    public long getTime() { return time; }
    public int getScene() { return scene; }
    public int getSource4Statistics() { return source4Statistics; }
    public float getVdrBearing() { return vdrBearing; }
    public float getVdrBearingConfidence() { return vdrBearingConfidence; }
    public int getStaticStatus() { return staticStatus; }
    public int getVdrRecallState() { return vdrRecallState; }
    public float getVdrAngleDiff() { return vdrAngleDiff; }
    public float getVdrAngleDiffThree() { return vdrAngleDiffThree; }
    public int getIsElevated() { return isElevated; }
    public float getEleConfidence() { return eleConfidence; }
    public float getRelativeAltitude() { return relativeAltitude; }
    public float getConfidence4Use() { return confidence4Use; }
    public DidiVDRLocation getVdrLocation() { return vdrLocation; }
}
