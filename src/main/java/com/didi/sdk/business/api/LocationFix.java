package com.didi.sdk.business.api;

/**
 * One location fix, as the business API hands it out.
 */
public interface LocationFix {
    /** The wrapped fix of the location SDK. */
    Object getSdkLocation();

    /** Longitude. */
    double getLongitude();

    /** Latitude. */
    double getLatitude();

    /** Accuracy in metres. */
    float getAccuracy();

    /** Altitude in metres. */
    double getAltitude();

    /** Speed in metres a second. */
    float getSpeed();

    /** Time of the fix, in milliseconds. */
    long getTime();

    /** Local time the fix was taken, in milliseconds. */
    long getLocalTime();

    /** Provider name. */
    String getProvider();

    /** Coordinate type. */
    int getCoordinateType();

    /** Bearing in degrees. */
    float getDirection();

    /** Source name. */
    String getSourceName();

    /** Whether the fix came from GPS. */
    boolean isFromGps();
}
