package com.didi.navi.outer.navigation;

/**
 * When the navigation took the driver's last location.
 */
public class LocationTimeHelper {

    /**
     * It is volatile, so a time written on one thread is seen at once by readers on others.
     */
    private static volatile long timeStamp;

    private LocationTimeHelper() {
    }

    /** Milliseconds of the last location the navigation took, 0 before the first. */
    public static long getTimeStamp() {
        return timeStamp;
    }

    /**
     * This is package-private, so only this package sets it; NavigationConfig.recordLocation does
     * so with each fix it keeps.
     */
    static void setTimeStamp(long time) {
        timeStamp = time;
    }
}
