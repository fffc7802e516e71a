/*
 * Stand-in for the map SDK's math helper (com.didi.map.common.utils, not in the first commit): the
 * zoom-20 pixel grid (Web Mercator, 256-pixel tiles) and the heat colour ramp.
 */
package com.didi.map.common.utils;

import android.graphics.Color;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

public class MathBaseUtil {

    private static final double WORLD_SIZE_20 = 256d * (1 << 20);

    /** The factor from zoom-20 pixels to pixels at the zoom. */
    public static double getScaleFrom20(int zoom) {
        return Math.pow(2, zoom - 20);
    }

    /** The zoom-20 pixel of the point. */
    public static DoublePoint geoToPixel20(GeoPoint point) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, point.getLatitudeE6() / 1e6));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (point.getLongitudeE6() / 1e6 + 180d) / 360d * WORLD_SIZE_20;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD_SIZE_20;
        return new DoublePoint(x, y);
    }

    /** The heat colour of a summed value: blue and faint for little, red and solid from 1 up. */
    public static int colorForValue(float value) {
        float t = Math.max(0f, Math.min(1f, value));
        int alpha = Math.round(80 + 175 * t);
        return Color.HSVToColor(alpha, new float[]{240f * (1 - t), 1f, 1f});
    }
}
