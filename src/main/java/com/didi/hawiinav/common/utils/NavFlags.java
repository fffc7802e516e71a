package com.didi.hawiinav.common.utils;

/**
 * Switches of the route guidance side.
 */
public class NavFlags {
    /** the SDK version sent with route requests */
    public static String sdkVersion = "1.0.0";

    /** whether answers are written to the binary log, with their request type */
    private static boolean routeBytesLog = false;

    public static boolean isRouteBytesLogEnabled() {
        return routeBytesLog;
    }

    public static boolean isCameraDisplayEnabled() {
        return true;
    }

    public static boolean isTrafficEventEnabled() {
        return true;
    }

    public static int getDiaUpgrade() {
        return 0;
    }

    public static boolean isFishboneEnabled() {
        return true;
    }

    public static boolean isMultiRouteEnabled() {
        return false;
    }

    /** whether failed route requests are not retried */
    public static boolean isRetryDisabled() {
        return false;
    }
}
