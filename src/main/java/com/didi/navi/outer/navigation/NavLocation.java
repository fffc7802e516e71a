package com.didi.navi.outer.navigation;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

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
    /**
     * Time is in milliseconds; recordLocation copies it into LocationTimeHelper when it keeps the
     * fix.
     */
    public long time;
    /**
     * It is empty, not null, by default. isFromGps puts the constant first, so a null set later
     * still gives false, not an exception.
     */
    public String provider = "";
    public int source;
    public long elapsedRealtime;
    public long gpsTime;
    public long phoneTime;
    public int satellitesNum;
    /**
     * Here -1 marks an unknown count, while satellitesNum beside it starts at 0.
     */
    public int satelliteNum = -1;
    public String flpExt = "";
    public String flpStrategy = "";
    /** Index of the route point the fix was matched to, -1 before matching. */
    public int coorIndex = -1;
    /** The device's attitude (degrees), the lane (-1 unknown) and road class the fix was made on. */
    public float pitch;
    public float roll;
    public int lane = -1;
    public int roadClass;
    /** Extra data the location source attaches, passed on as given. */
    public String extra = "";
    /**
     * The fusion values start at -1 for none and have setters only.
     */
    private float vdrBearing = -1;
    private float vdrBearingConfidence = -1;
    private int staticStatus = -1;
    private int vdrConfidence;

    /**
     * getDirection, getBearing and getHeading all return the same bearing.
     */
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

    /** A fix inside the coordinate ranges, and not the 0,0 of an unset one. */
    public boolean isValid() {
        // Latitude 91 or longitude -181 fails, and 0,116 passes. Only 0,0 together is refused, as
        // the mark of an unset fix.
        return !Double.isNaN(latitude) && !Double.isNaN(longitude)
                && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180
                && !(latitude == 0 && longitude == 0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /** The bearing, degrees clockwise from north. */
    public float getBearing() {
        return bearing;
    }

    public float getHeading() {
        return bearing;
    }

    public long getTime() {
        return time;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public int getLane() {
        return lane;
    }

    public int getRoadClass() {
        return roadClass;
    }

    /**
     * Same place (within 1e-6 degrees, about 0.1 m), bearing and speed (within 0.01) as other:
     * a repeat of that fix.
     */
    public boolean isSimilarTo(NavLocation other) {
        // Bearing is compared without wrapping, so 359.995 and 0.001 count as different fixes. A
        // null other gives false.
        return other != null
                && Math.abs(latitude - other.latitude) < 1e-6 && Math.abs(longitude - other.longitude) < 1e-6
                && Math.abs(bearing - other.bearing) < 0.01f && Math.abs(speed - other.speed) < 0.01f;
    }

    /** A satellite fix, which the guidance matches to the route. */
    public boolean isFromGps() {
        // The match is exact, so any other spelling of the provider gives false.
        return DIDILocation.GPS_PROVIDER.equals(provider);
    }

    /** The providers whose fixes navigation takes: satellite and network. */
    public static boolean isValidProvider(String provider) {
        return DIDILocation.GPS_PROVIDER.equals(provider) || DIDILocation.NETWORK_PROVIDER.equals(provider);
    }
}
