package com.didi.map.constant;

/**
 * The route server's addresses by request type (5 multi-route, 9 parallel, 10 reroute, others the
 * order route); MapHosts.resolve points them at the local server when it is set.
 */
public final class RouteUrls {
    /**
     * Compile-time constants: callers get these strings built into their own code, so a change
     * here needs them recompiled too.
     */
    public static final String DEFAULT_URL = "https://route.map.example/navi/v1/driver/orderroute/";
    public static final String TYPE_5_URL = "https://route.map.example/navi/v1/driver/multiroute/";
    public static final String TYPE_9_URL = "https://route.map.example/navi/v1/driver/parallelroute/";
    public static final String TYPE_10_URL = "https://route.map.example/navi/v1/driver/reroute/";

    private RouteUrls() {
    }
}
