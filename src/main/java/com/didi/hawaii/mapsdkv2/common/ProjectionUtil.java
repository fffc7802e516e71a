package com.didi.hawaii.mapsdkv2.common;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.model.LatLng;

/**
 * Web Mercator projection onto the engine's zoom-20 pixel grid (256-pixel tiles, 0 at the
 * north-west corner).
 */
public final class ProjectionUtil {

    /**
     * 256 × 2^20 = 268435456 pixels across the world at zoom 20.
     */
    private static final double WORLD_SIZE_20 = 256d * (1 << 20);
    private static final double MAX_LATITUDE = 85.05112878;

    private ProjectionUtil() {
    }

    /** The pixel of the position; written into out when given. */
    public static DoublePoint latLngToPixel(LatLng latLng, DoublePoint out) {
        DoublePoint result = out == null ? new DoublePoint() : out;
        // Clamped to the Mercator limit, since at ±90 the log term grows without bound.
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        // Longitude -180 maps to 0, and longitude 0 to half the world width.
        result.x = (latLng.longitude + 180d) / 360d * WORLD_SIZE_20;
        // Latitude 0 maps to half the world height; north is smaller y.
        result.y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD_SIZE_20;
        return result;
    }
}
