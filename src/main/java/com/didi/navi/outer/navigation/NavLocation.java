package com.didi.navi.outer.navigation;

/**
 * A location fix as navigation handles it: position, accuracy, direction and speed, the provider
 * name, the GPS and phone times (ms), satellite count and the fusion extras string.
 */
public class NavLocation {
    public double latitude;
    public double longitude;
    public float accuracy;
    public long gpsTime;
    public long phoneTime;
    public int satellitesNum;
    public String flpExt = "";
    private float direction;
    private float speed;
    private String provider = "gps";

    public NavLocation(double latitude, double longitude, float accuracy, float direction, float speed,
                       String provider, long gpsTime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.direction = direction;
        this.speed = speed;
        this.provider = provider;
        this.gpsTime = gpsTime;
        this.phoneTime = gpsTime;
    }

    public float getDirection() {
        return direction;
    }

    public float getSpeed() {
        return speed;
    }

    public String getProvider() {
        return provider;
    }
}
