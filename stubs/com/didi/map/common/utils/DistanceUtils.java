/*
 * Stand-in for the map SDK's distance helper (com.didi.map.common.utils, not in the first commit):
 * like android.location.Location.distanceBetween, results[0] the metres and results[1] the initial
 * bearing (degrees, -180..180) from point 1 to point 2; or just the metres, returned.
 */
package com.didi.map.common.utils;

public class DistanceUtils {
    public static void distanceBetween(double lat1, double lon1, double lat2, double lon2, float[] results) {
        double rLat1 = Math.toRadians(lat1);
        double rLat2 = Math.toRadians(lat2);
        double dLat = rLat2 - rLat1;
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(rLat1) * Math.cos(rLat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // A sphere of equatorial radius, unlike Location.distanceBetween, which measures on the
        // WGS84 ellipsoid.
        results[0] = (float) (2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h))));
        if (results.length > 1) {
            double y = Math.sin(dLon) * Math.cos(rLat2);
            double x = Math.cos(rLat1) * Math.sin(rLat2) - Math.sin(rLat1) * Math.cos(rLat2) * Math.cos(dLon);
            results[1] = (float) Math.toDegrees(Math.atan2(y, x));
        }
    }

    public static double distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }

    public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
        return distanceBetween(lat1, lon1, lat2, lon2);
    }
}
