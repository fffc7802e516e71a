package com.didi.nav.sdk.driver.utils;

import com.didi.map.outer.model.LatLng;

/**
 * Points for framing the map around a place.
 */
public class LatLngUtils {

    private LatLngUtils() {
    }

    /** The point on the other side of center, as far from it as point: both fit around center. */
    public static LatLng getSymmetricPoint(LatLng point, LatLng center) {
        if (point == null || center == null) {
            // A missing center gives back point itself, which may be null.
            return point;
        }
        // Example: point (30, 120) about center (31, 121) gives (32, 122).
        return new LatLng(2 * center.latitude - point.latitude, 2 * center.longitude - point.longitude);
    }
}
