package com.didi.map.alpha.adapt;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * Conversions between the outer LatLng and the engine's micro-degree GeoPoint.
 */
public class MapUtil {

    /**
     * Null in gives null out. Rounds to the nearest micro-degree, so 12.3456789 becomes 12345679;
     * ±180 degrees fits an int.
     */
    public static GeoPoint getGeoPointFromLatLng(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new GeoPoint((int) Math.round(latLng.latitude * 1e6), (int) Math.round(latLng.longitude * 1e6));
    }

    public static LatLng getLatLngFromGeoPoint(GeoPoint geoPoint) {
        if (geoPoint == null) {
            return null;
        }
        // Null gives null; 12345679 comes back as 12.345679.
        return new LatLng(geoPoint.getLatitudeE6() / 1e6, geoPoint.getLongitudeE6() / 1e6);
    }

    public static String getUserAgent() {
        // Never null: an empty string when the property is unset.
        return System.getProperty("http.agent", "");
    }
}
