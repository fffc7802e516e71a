package com.didi.navi.outer.navigation;

/**
 * A location fix as navigation handles it: position, accuracy, bearing and speed, provider and
 * source, times (ms), satellite count and the fusion (FLP/VDR) extras.
 */
public class NavLocation {
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float bearing;
    public float speed;
    public long time;
    public String provider = "";
    public int source;
    public long elapsedRealtime;
    public long gpsTime;
    public long phoneTime;
    public int satellitesNum;
    public int satelliteNum = -1;
    public String flpExt = "";
    public String flpStrategy = "";
    private float vdrBearing = -1;
    private float vdrBearingConfidence = -1;
    private int staticStatus = -1;
    private int vdrConfidence;

    public float getDirection() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public String getProvider() {
        return provider;
    }

    public void setVdrBearing(float vdrBearing) {
        this.vdrBearing = vdrBearing;
    }

    public void setVdrBearingConfidence(float confidence) {
        this.vdrBearingConfidence = confidence;
    }

    public void setStaticStatus(int staticStatus) {
        this.staticStatus = staticStatus;
    }

    public void setVdrConfidence(int vdrConfidence) {
        this.vdrConfidence = vdrConfidence;
    }
}
