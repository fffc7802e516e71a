package com.didi.hawiinav.outer.navigation;

import com.didi.navi.outer.navigation.NavLocation;

/**
 * The navigation state the route requests report: the position matched onto the route, the last
 * route id and the last position bound to it, and the map data version.
 */
public class NavStatus {
    public static volatile String mapVersion;
    private static volatile NavLocation matchedLocation;
    private static volatile NavLocation lastBindLocation;
    private static volatile long lastRouteId;

    public static NavLocation getMatchedLocation() {
        return matchedLocation;
    }

    public static long getLastRouteId() {
        return lastRouteId;
    }

    public static NavLocation getLastBindLocation() {
        return lastBindLocation;
    }
}
