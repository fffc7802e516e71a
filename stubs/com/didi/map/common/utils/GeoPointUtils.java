/*
 * Stand-in for the map SDK's point helpers (com.didi.map.common.utils, not in the first commit):
 * degrees to the map core's E6 GeoPoint.
 */
package com.didi.map.common.utils;

import com.didi.map.core.point.GeoPoint;

public class GeoPointUtils {
    public static GeoPoint toGeoPoint(double lng, double lat) {
        return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lng * 1e6));
    }

    public static void fillGeoPoint(double lng, double lat, GeoPoint point) {
        point.setLatitudeE6((int) Math.round(lat * 1e6));
        point.setLongitudeE6((int) Math.round(lng * 1e6));
    }
}
