package com.didi.hawiinav.common.utils;

/**
 * Switches of the route guidance side.
 */
public class NavFlags {
    /** the SDK version sent with route requests */
    public static String sdkVersion = "1.0.0";

    /** whether answers are written to the binary log, with their request type */
    private static boolean routeBytesLog = false;

    /**
     * This class never changes routeBytesLog, so this is always false.
     */
    public static boolean isRouteBytesLogEnabled() {
        return routeBytesLog;
    }

    public static boolean isCameraDisplayEnabled() {
        // These switches are fixed in code, not read from any configuration.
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
        // Always returns the caller's default.
        return defaultValue;
    }

    /** whether a reroute that takes too long is reported as timed out */
    public static boolean isRerouteTimeoutEnabled() {
        return true;
    }

    /** seconds a reroute may take before it is reported as timed out */
    public static int getRerouteTimeoutSeconds() {
        // 10 s, checked only while isRerouteTimeoutEnabled is true.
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
    /** route grid data is used when the route's ratio is above this or at or below the lower limit */
    public static int getGridRatioUpperLimit() {
        return 0;
    }

    public static int getGridRatioLowerLimit() {
        return 0;
    }

    /** the confidence (0-100) above which a route found off the route replaces the current one */
    public static int getHighConfidenceThreshold() {
        // With 80 and 30, a confidence from 31 to 80 neither replaces the route nor drops it.
        return 80;
    }

    /** the confidence (0-100) at or below which a route found off the route is dropped */
    public static int getLowConfidenceThreshold() {
        return 30;
    }

    /** the VDR tunnel settings; "enabled" "1" lets the VDR module keep the position in tunnels */
    public static java.util.HashMap<String, String> getVdrTunnelConfig() {
        // A new map on every call, so a caller may change it without affecting later callers. "0"
        // keeps the VDR module out of tunnels.
        java.util.HashMap<String, String> config = new java.util.HashMap<>();
        config.put("enabled", "0");
        return config;
    }

    /** how long (ms) a leave of the route counts as current */
    public static long getWayOutTimeout() {
        // 30000 ms, that is 30 s.
        return 30000L;
    }

    /** whether a route request after leaving the route that takes too long is reported */
    public static boolean isWayOutTimeoutEnabled() {
        return true;
    }

    /** seconds a route request after leaving the route may take */
    public static int getWayOutTimeoutSeconds() {
        return 10;
    }

    /** failed requests after leaving the route after which the host is told of retrying */
    public static int getWayOutRetryCount() {
        // With 3, the host is told after the third failed request following a leave.
        return 3;
    }

    /** whether the guidance items shown are written to the log */
    public static boolean isGuideLogEnabled() {
        return false;
    }

    /** whether the traffic restriction notice of a route is shown */
    public static boolean isRestrictToastEnabled() {
        return true;
    }

    /** whether route traffic comes by push instead of being pulled */
    public static boolean isTrafficPushMode() {
        return false;
    }

    /** whether the map shows the traffic the route requests bring */
    public static boolean isMapTrafficEnabled() {
        return true;
    }

    /** whether the passenger side takes the raw route bytes */
    public static boolean isRawDataEnabled() {
        return false;
    }
}
