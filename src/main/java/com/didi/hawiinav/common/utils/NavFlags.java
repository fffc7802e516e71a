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

    /** whether an arrival state answers from its own fields instead of the global NavStatus */
    public static boolean useLocalState() {
        return true;
    }

    /** whether the engine draws speed cameras in the new style */
    public static boolean isNewCameraStyle() {
        return false;
    }

    /** the worst GPS accuracy (m) a fix may have to be used; the given default */
    public static int getGpsAccuracyLimit(int defaultValue) {
        return defaultValue;
    }

    /** whether a reroute that takes too long is reported as timed out */
    public static boolean isRerouteTimeoutEnabled() {
        return true;
    }

    /** seconds a reroute may take before it is reported as timed out */
    public static int getRerouteTimeoutSeconds() {
        return 10;
    }

    /** retries after which a reroute is reported as timed out at once */
    public static int getRerouteTimeoutRetryCount() {
        return 2;
    }

    /** whether failed route requests are not retried */
    public static boolean isRetryDisabled() {
        return false;
    }
}
