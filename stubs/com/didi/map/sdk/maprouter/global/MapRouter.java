/*
 * Stand-in for the map router's global state (com.didi.map.sdk.maprouter.global, not in the first
 * commit): the map vendor the program runs on (the DiDi map) and the route settings it hands to the
 * navigators.
 */
package com.didi.map.sdk.maprouter.global;

import com.didi.common.map.MapVendor;

public final class MapRouter {

    private static final MapRouter INSTANCE = new MapRouter();

    private final RouteConfig routeConfig = new RouteConfig();

    private MapRouter() {
    }

    public static MapRouter getInstance() {
        return INSTANCE;
    }

    /** The route settings the navigators are given. */
    public RouteConfig getRouteConfig() {
        return routeConfig;
    }

    /** The vendor of the map, as its ordinal. */
    public int getMapVendor() {
        return MapVendor.DIDI.ordinal();
    }

    /** The route settings of the router. */
    public static final class RouteConfig {
    }
}
