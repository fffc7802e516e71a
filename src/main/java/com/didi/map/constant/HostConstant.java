package com.didi.map.constant;

/**
 * Addresses of the map services besides routing; MapHosts.resolve points them at the local server
 * when it is set.
 */
public final class HostConstant {
    private static final String TWILIGHT_URL = "https://weather.map.example/weather/v1/twilight/";
    private static final String ROUTE_SERVER = "https://route.map.example";

    /** whether route requests are signed; they are not here */
    public static final boolean ISENCRYPT = false;

    /**
     * Holds constants only and is never instantiated.
     */
    private HostConstant() {
    }

    /** the weather service answering sunrise and sunset for a point */
    public static String getROUTE_SERVER() {
        // The route server's base: scheme and host, with no path and no trailing slash.
        return ROUTE_SERVER;
    }

    public static String getTwilightUrl() {
        return TWILIGHT_URL;
    }
}
