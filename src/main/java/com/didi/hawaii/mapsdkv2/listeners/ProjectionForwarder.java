/*
 * Implements the projection delegate by handing each call to the projection of the host
 * controller's map, converting between LatLng, GeoPoint and the point types at the edges. Every
 * call reads host.map again, so it always reflects the map's current camera.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.graphics.Point;
import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.common.ColorConverter;
import com.didi.hawaii.mapsdkv2.common.ColorUtils;
import com.didi.map.alpha.maps.internal.IProjectionDelegate;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.VisibleRegion;

class ProjectionForwarder implements IProjectionDelegate {
    final MapController host;

    ProjectionForwarder(MapController value) {
        this.host = value;
    }

    @Override
    public LatLng fromScreenLocation(Point point) {
        // The Point's integer coordinates are passed as separate x and y values. A null result
        // from the projection comes back as null.
        LatLng latLng = this.host.map.getProjection().fromScreenLocation(point.x, point.y);
        if(latLng == null) {
            return null;
        } else {
            return latLng;
        }
    }

    @Override
    public Point toScreenLocation(LatLng latlng) {
        PointF screenPoint = this.host.map.getProjection().toScreenLocationF(latlng);
        if(screenPoint == null) {
            // A failed projection gives Point(0, 0), not null, so callers cannot tell it apart
            // from the screen's top-left corner.
            return new Point();
        } else {
            // Math.round rounds half up: 10.5 becomes 11, and -0.5 becomes 0.
            return new Point(Math.round(screenPoint.x), Math.round(screenPoint.y));
        }
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        return this.host.map.getProjection().getVisibleRegion();
    }

    @Override
    public double metersPerPixel(double latitude) {
        // Uses the map's current zoom level, so the result changes as the camera zooms.
        return ColorUtils.metersPerPixel(this.host.map.getZoomLevel(), latitude);
    }

    @Override
    public DoublePoint toScreentLocation(GeoPoint point) {
        // The GeoPoint is converted to a LatLng first, because the projection only accepts LatLng.
        LatLng latLng = ColorConverter.toLatLng(point);
        PointF screenPoint = this.host.map.getProjection().toScreenLocationF(latLng);

        if (screenPoint == null) {
            // Unlike toScreenLocation, a failed projection returns null here, and the float
            // coordinates are kept without rounding.
            return null;
        } else {
            return new DoublePoint(screenPoint.x, screenPoint.y);
        }
    }
}
