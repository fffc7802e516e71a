package com.didi.hawiinav.outer.navigation;

import com.didi.map.core.point.GeoPoint;
import com.didi.navi.outer.navigation.NavLocation;

/**
 * The navigation state the route requests report: the position matched onto the route, the last
 * route id and the last position bound to it, and the map data version.
 */
public class NavStatus extends com.didi.navi.outer.navigation.NavigationConfig {
    /**
     * Each field is volatile on its own. Reading several of them together does not give one
     * consistent snapshot.
     */
    public static volatile String mapVersion;
    private static volatile NavLocation matchedLocation;
    private static volatile NavLocation lastBindLocation;
    /**
     * 0 until setLastRouteId is first called.
     */
    private static volatile long lastRouteId;

    /** the trip the guidance runs: its ends, path type, times, label and via point */
    private static volatile GeoPoint origin = new GeoPoint();
    public static volatile GeoPoint destination = new GeoPoint();
    private static volatile int pathType;
    public static volatile long startTime;
    public static volatile long endTime;
    public static volatile long lastUpdate;
    private static volatile String label = "";
    public static volatile GeoPoint waypoint = new GeoPoint();
    public static volatile long interval;
    public static volatile long timeout;
    public static volatile long delay;
    public static volatile int level;
    public static volatile int count;
    public static volatile int index;
    public static volatile long stamp;
    private static volatile int status;

    public static GeoPoint getOrigin() {
        return origin;
    }

    public static int getPathType() {
        return pathType;
    }

    public static String getLabel() {
        return label;
    }

    public static int getStatus() {
        return status;
    }

    public static NavLocation getMatchedLocation() {
        return matchedLocation;
    }

    public static long getLastRouteId() {
        return lastRouteId;
    }

    public static NavLocation getLastBindLocation() {
        return lastBindLocation;
    }
    /** 0 driver navigation, 1 passenger side */
    public static volatile int naviType;
    /** the error code the next route request reports as its cause, 0 for none */
    public static volatile int pendingCode;
    private static volatile String userId = "";
    private static volatile String displayItemName = "";
    private static volatile GeoPoint matchedPoint;
    /** where and when the navigation last left its route, as the engine told it */
    public static volatile GeoPoint outWayPoint;
    public static volatile int outWayCoorIdx;
    public static volatile long outWayTimestamp;
    public static volatile long outWayEventTime;
    public static volatile int outWayToastBehavior;
    public static volatile int outWayMainSideYaw;

    /**
     * NavigationManager.setRoute writes this, and route requests send it as the last route id.
     */
    public static void setLastRouteId(long routeId) {
        lastRouteId = routeId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setDisplayItemName(String name) {
        displayItemName = name;
    }

    /**
     * The point is stored as given, and null is accepted.
     */
    public static void setMatchedPoint(GeoPoint point) {
        matchedPoint = point;
    }
}
