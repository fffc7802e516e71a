/*
 * Pairs a geographic point with an index; two instances are equal only when the indexes match and
 * the points are non-null and equal.
 */
package com.didi.hawiinav.camera;

import com.didi.map.core.point.GeoPoint;

/**
 * 带index的点
 */

public class IndexedPoint {
    public GeoPoint point;
    public int index;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof IndexedPoint)) {
            return false;
        }

        final IndexedPoint indexedPoint = (IndexedPoint) obj;
        // A null point makes equals return false, even when an instance is compared with itself.
        return indexedPoint != null && (indexedPoint.index == index)
                && (point != null && point.equals(indexedPoint.point));
    }
}
