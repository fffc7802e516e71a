package com.didi.hawaii.mapsdkv2.common;

/**
 * Colour and scale arithmetic of the engine.
 */
public final class ColorUtils {

    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137d;

    private ColorUtils() {
    }

    /** The colour with its alpha multiplied by the overlay's alpha (0..1). */
    public static int withAlpha(float alpha, int color) {
        // Alpha is clamped to 0..1 before it scales the colour's own alpha byte. 0xFF at 0.5 gives
        // 128.
        int a = Math.round((color >>> 24) * Math.max(0f, Math.min(1f, alpha)));
        return (a << 24) | (color & 0x00ffffff);
    }

    /** The scale of a zoom level against zoom 20, the engine's pixel grid. */
    public static double zoomToScale(int zoom) {
        // Zoom 18 gives 0.25, and zoom 20 gives 1.
        return Math.pow(2, zoom - 20);
    }

    /** Ground metres one 256-pixel-tile pixel covers at the latitude and zoom. */
    public static double metersPerPixel(float zoom, double latitude) {
        // At latitude 0 and zoom 0 this is about 156543 m per pixel, and it halves with each zoom
        // level.
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / (256d * Math.pow(2, zoom));
    }
}
