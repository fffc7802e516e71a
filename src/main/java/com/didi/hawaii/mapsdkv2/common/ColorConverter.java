package com.didi.hawaii.mapsdkv2.common;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * Turns the map model's values into the engine's: ARGB colours into the engine's RGBA, and
 * coordinates between degrees and the engine's microdegree points.
 */
public final class ColorConverter {

    private ColorConverter() {
    }

    /** ARGB (0xAARRGGBB) to RGBA (0xRRGGBBAA). */
    public static int convert(int argb) {
        // Alpha moves to the low byte: 0x80FF0000 gives 0xFF000080. The >>> keeps sign bits from
        // filling the high bytes.
        return (argb << 8) | (argb >>> 24);
    }

    /** Each colour to RGBA, in a new array; null stays null. */
    public static int[] convert(int[] argb) {
        if (argb == null) {
            return null;
        }
        int[] rgba = new int[argb.length];
        for (int i = 0; i < argb.length; i++) {
            rgba[i] = convert(argb[i]);
        }
        return rgba;
    }

    public static LatLng toLatLng(GeoPoint point) {
        // Microdegree integers back to degrees: 39900000 gives 39.9.
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }

    public static GeoPoint toGeoPoint(LatLng latLng) {
        // Rounded rather than truncated, so 39.9999999 gives 40000000. Latitude comes first.
        return new GeoPoint((int) Math.round(latLng.latitude * 1e6), (int) Math.round(latLng.longitude * 1e6));
    }
}
