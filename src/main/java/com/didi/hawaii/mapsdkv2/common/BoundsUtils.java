package com.didi.hawaii.mapsdkv2.common;

import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;

/**
 * Bounds of line points in microdegrees: left/right the least and greatest longitude, top/bottom
 * the greatest and least latitude.
 */
public final class BoundsUtils {

    private BoundsUtils() {
    }

    /** The bounds of points[start..end), end cut to the array; empty when no point is in range. */
    public static Rect getBounds(LatLng[] points, int start, int end) {
        // An end past the array is cut to its length. A negative start or an empty range returns
        // the all-zero rect.
        int to = Math.min(end, points.length);
        if (start < 0 || start >= to) {
            return new Rect(0, 0, 0, 0);
        }
        Rect rect = null;
        for (int i = start; i < to; i++) {
            // Degrees times 1e6, rounded: 116.3975 gives 116397500.
            int x = (int) Math.round(points[i].longitude * 1e6);
            int y = (int) Math.round(points[i].latitude * 1e6);
            if (rect == null) {
                rect = new Rect(x, y, x, y);
            } else {
                rect.left = Math.min(rect.left, x);
                rect.right = Math.max(rect.right, x);
                // Top holds the greatest latitude, so top >= bottom, unlike a screen Rect.
                rect.top = Math.max(rect.top, y);
                rect.bottom = Math.min(rect.bottom, y);
            }
        }
        return rect;
    }
}
