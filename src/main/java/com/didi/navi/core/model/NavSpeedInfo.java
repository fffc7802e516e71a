package com.didi.navi.core.model;

/**
 * The speed panel of the guidance: the car's GPS speed and how it stands to the limit, and the
 * average speed over a speed-check section with the distance left in it.
 */
public class NavSpeedInfo {
    /**
     * All fields start at 0 until set, so a panel read before the first update shows zero speeds,
     * icon kind 0 and no distance left.
     */
    private int gpsSpeed;
    private int speedIconKind;
    private int averageSpeed;
    private int averSpeedIconKind;
    /**
     * This is a float, while the speeds are whole numbers, so a part of the unit survives.
     */
    private float remanenDistance;

    public int getGpsSpeed() {
        return gpsSpeed;
    }

    public void setGpsSpeed(int gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public int getSpeedIconKind() {
        return speedIconKind;
    }

    public void setSpeedIconKind(int speedIconKind) {
        this.speedIconKind = speedIconKind;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getAverSpeedIconKind() {
        return averSpeedIconKind;
    }

    public void setAverSpeedIconKind(int averSpeedIconKind) {
        this.averSpeedIconKind = averSpeedIconKind;
    }

    public float getRemanenDistance() {
        return remanenDistance;
    }

    public void setRemanenDistance(float remanenDistance) {
        this.remanenDistance = remanenDistance;
    }
}
