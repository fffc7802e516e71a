package com.didi.common.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.didi.common.map.model.LatLng;

/**
 * Screen points to and from vendor-neutral coordinates, through the engine map's projection.
 */
public class Projection {

    private final com.didi.map.outer.map.Projection projection;

    Projection(com.didi.map.outer.map.Projection projection) {
        this.projection = projection;
    }

    public PointF toScreenPoint(LatLng latLng) {
        // Returns a float point, with no rounding to whole pixels.
        return projection.toScreenLocationF(new com.didi.map.outer.model.LatLng(latLng.latitude, latLng.longitude));
    }

    public LatLng fromScreenPoint(PointF point) {
        com.didi.map.outer.model.LatLng latLng = projection.fromScreenLocation(point.x, point.y);
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    public LatLng fromScreenPoint(Point point) {
        // The integer point is widened to floats and goes through the same conversion.
        return fromScreenPoint(new PointF(point));
    }

    /**
     * The scale depends on latitude as well as the current zoom, so pass the latitude being
     * measured at.
     */
    public double getMetersPerPixel(double latitude) {
        return projection.metersPerPixel(latitude);
    }
}
