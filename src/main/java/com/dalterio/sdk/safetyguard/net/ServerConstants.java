package com.dalterio.sdk.safetyguard.net;

public class ServerConstants {

    /**
     * Psg Online Url
     */
    public static final String PSG_ONLINE_URL = hostOr("http://10.96.107.50:8000/");
    /**
     * Psg Test Url
     */
    public static final String PSG_TEST_URL = hostOr("http://10.96.107.50:8000/");

    /** The setting "driver.server.host" in place of the named server when it is set. */
    private static String hostOr(String url) {
        String host = System.getProperty("driver.server.host");
        // An empty property counts as unset. A trailing '/' is added because Retrofit requires
        // base URLs to end with one.
        return host == null || host.isEmpty() ? url : host.endsWith("/") ? host : host + "/";
    }


    public static final class ApiPath {

        public static final String API_PSG_GUARD_DASHBOARD_CONFIG = "passenger/pGuard/dashboardConfig";
        public static final String API_DRV_GUARD_DASHBOARD_CONFIG = "driver/dGuard/index";
    }
}
