package com.didi.navi.outer.util;

import com.didi.map.core.point.GeoPoint;

/**
 * Navigation-wide helpers.
 */
public final class NavGlobalFlags {

    private NavGlobalFlags() {
    }

    /** A point in degrees as the engine's micro-degree GeoPoint. */
    public static GeoPoint toPoint(float latitude, float longitude) {
        return new GeoPoint(Math.round(latitude * 1e6f), Math.round(longitude * 1e6f));
    }
}
