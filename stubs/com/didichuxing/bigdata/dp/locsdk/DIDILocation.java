/*
 * Stand-in for the location SDK (a device): one location fix, taken from Android's Location.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;

public class DIDILocation {
    public static final String GPS_PROVIDER = "gps";
    public static final String NETWORK_PROVIDER = "network";
    public static final String EXTRA_KEY_FLP_VDR_CONFIDENCE_4USE =
            "com.didichuxing.bigdata.dp.locsdk.DIDILocation.EXTRA_KEY_FLP_VDR_CONFIDENCE_4USE";
    /** WGS-84, the only coordinates Android's location gives. */
    public static final int COORDINATE_TYPE_WGS84 = 0;

    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float speed;
    private float bearing;
    private long time;
    private long localTime;
    private long elapsedRealtime;
    private String provider = GPS_PROVIDER;
    private int source;
    private Bundle extra = new Bundle();

    public DIDILocation() {
    }

    public static DIDILocation loadFromSystemLoc(Location location) {
        DIDILocation fix = new DIDILocation();
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        fix.altitude = location.getAltitude();
        fix.accuracy = location.getAccuracy();
        fix.speed = location.getSpeed();
        fix.bearing = location.getBearing();
        fix.time = location.getTime();
        fix.localTime = System.currentTimeMillis();
        fix.elapsedRealtime = location.getElapsedRealtimeNanos() > 0
                ? location.getElapsedRealtimeNanos() / 1_000_000L : SystemClock.elapsedRealtime();
        fix.provider = location.getProvider() == null ? GPS_PROVIDER : location.getProvider();
        fix.source = GPS_PROVIDER.equals(fix.provider) ? 1 : 2;
        if (location.getExtras() != null) {
            fix.extra.putAll(location.getExtras());
        }
        return fix;
    }

    /** Metres between two points given as longitude, latitude pairs. */
    public static double distanceBetween(double longitude1, double latitude1, double longitude2, double latitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    public static double distanceBetween(DIDILocation a, DIDILocation b) {
        return distanceBetween(a.longitude, a.latitude, b.longitude, b.latitude);
    }

    public double distanceTo(DIDILocation other) {
        return distanceBetween(this, other);
    }

    /** A fix with a position (not 0,0) and a non-negative accuracy. */
    public boolean isEffective() {
        return (latitude != 0 || longitude != 0) && accuracy >= 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public float getBearing() {
        return bearing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getLocalTime() {
        return localTime;
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getSource() {
        return source;
    }

    public int getCoordinateType() {
        return COORDINATE_TYPE_WGS84;
    }

    public Bundle getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return provider + "[" + latitude + "," + longitude + " acc=" + accuracy + " t=" + time + "]";
    }
}
