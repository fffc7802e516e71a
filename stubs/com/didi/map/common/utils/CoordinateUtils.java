/*
 * Stand-in for the map SDK's coordinate helpers (com.didi.map.common.utils, not in the first
 * commit): the engine's points are E6 integers, x = longitude and y = latitude.
 */
package com.didi.map.common.utils;

import android.graphics.Point;

import com.didi.map.core.point.GeoPoint;

public class CoordinateUtils {
    public static GeoPoint toGeoPoint(int lngE6, int latE6) {
        return new GeoPoint(latE6, lngE6);
    }

    public static com.didi.map.outer.model.LatLng toLatLng(int lngE6, int latE6) {
        return new com.didi.map.outer.model.LatLng(latE6 / 1e6, lngE6 / 1e6);
    }

    public static void fillGeoPoint(int lngE6, int latE6, GeoPoint out) {
        out.setLatitudeE6(latE6);
        out.setLongitudeE6(lngE6);
    }

    public static Point geoPointToPoint(GeoPoint p) {
        return toPoint(p);
    }

    public static Point lngLatToPoint(int lngE6, int latE6) {
        return new Point(lngE6, latE6);
    }

    public static GeoPoint nativeToGeoPoint(int lngE6, int latE6) {
        return toGeoPoint(lngE6, latE6);
    }

    public static Point toPoint(GeoPoint p) {
        return new Point(p.getLongitudeE6(), p.getLatitudeE6());
    }
}
