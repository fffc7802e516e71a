/*
 * Stand-in for the map SDK's geometry helper (com.didi.map.common.utils, not in the first commit):
 * the distance in metres between two E6 points.
 */
package com.didi.map.common.utils;

import com.didi.map.core.point.GeoPoint;

public class GeoMath {
    public static double distance(GeoPoint a, GeoPoint b) {
        return GeoUtils.distance(a, b);
    }
}
