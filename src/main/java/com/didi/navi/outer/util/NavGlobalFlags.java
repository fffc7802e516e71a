package com.didi.navi.outer.util;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * Navigation-wide helpers.
 */
public final class NavGlobalFlags {

    private NavGlobalFlags() {
    }

    /** A point in degrees as the engine's micro-degree GeoPoint. */
    public static GeoPoint toPoint(float latitude, float longitude) {
        // 39.9 gives 39900000. The float product keeps steps of 8 micro-degrees for longitudes of
        // about 67 to 134 degrees.
        return new GeoPoint(Math.round(latitude * 1e6f), Math.round(longitude * 1e6f));
    }

    /** The engine's micro-degree GeoPoint in degrees; null stays null. */
    public static LatLng toLatLng(GeoPoint point) {
        if (point == null) {
            return null;
        }
        // 39900000 gives back 39.9; dividing in double adds no float step.
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }
}
