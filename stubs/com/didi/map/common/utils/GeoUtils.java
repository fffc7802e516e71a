/*
 * Stand-in for the map SDK's geometry helpers (com.didi.map.common.utils, not in the first commit):
 * the distance in metres between two E6 points.
 */
package com.didi.map.common.utils;

import com.didi.map.core.point.GeoPoint;

public class GeoUtils {
    public static double distance(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitudeE6() / 1e6);
        double lat2 = Math.toRadians(b.getLatitudeE6() / 1e6);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e6);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** results[0] the metres, results[1] the initial bearing (degrees, -180..180). */
    public static void computeDistanceAndBearing(double lat1, double lon1, double lat2, double lon2, float[] results) {
        DistanceUtils.distanceBetween(lat1, lon1, lat2, lon2, results);
    }

    /** The initial bearing from a to b in degrees, 0..360. */
    public static float bearingBetween(GeoPoint a, GeoPoint b) {
        float[] results = new float[2];
        DistanceUtils.distanceBetween(a.getLatitudeE6() / 1e6, a.getLongitudeE6() / 1e6,
                b.getLatitudeE6() / 1e6, b.getLongitudeE6() / 1e6, results);
        return results[1] < 0 ? results[1] + 360 : results[1];
    }

    /** An E6 point from the engine's (x = longitude, y = latitude) integers. */
    public static GeoPoint toGeoPoint(int lngE6, int latE6) {
        return CoordinateUtils.toGeoPoint(lngE6, latE6);
    }

    public static android.graphics.Point toEnginePoint(int lngE6, int latE6) {
        return CoordinateUtils.lngLatToPoint(lngE6, latE6);
    }

    public static GeoPoint fromEnginePoint(int lngE6, int latE6) {
        return CoordinateUtils.toGeoPoint(lngE6, latE6);
    }

    public static android.graphics.Point toPoint(GeoPoint p) {
        return CoordinateUtils.toPoint(p);
    }
}
