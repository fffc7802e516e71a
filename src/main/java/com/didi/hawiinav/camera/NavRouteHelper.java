/*
 * Formats distances in meters as Chinese text for route descriptions.
 */
package com.didi.hawiinav.camera;

public class NavRouteHelper {

    /**
     * Up to 25 m gives ""; below 1000 m gives "N米". Larger values become kilometres to one decimal
     * with ".0" trimmed: 1500 gives "1.5公里", and 2040 gives "2.0", then "2公里".
     */
    public static String formatDistance(int distAsMeters) {
        if (distAsMeters <= 25) {
            return "";
        }

        String dist = "";
        if (distAsMeters < 1000) {
            dist += distAsMeters + "米";
        } else {
            double km = 1d * distAsMeters / 1000;
            String temp = String.format("%.1f", km);
            if (temp.endsWith(".0")) {
                temp = temp.substring(0, temp.length() - 2);
            }
            dist += temp + "公里";
        }
        return dist;
    }

    /** A route's description: its length as formatDistance shows it. */
    public static String buildDesc(int distAsMeters) {
        return formatDistance(distAsMeters);
    }
}
