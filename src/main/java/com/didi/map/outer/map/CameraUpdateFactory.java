package com.didi.map.outer.map;

import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;

/**
 * Each update keeps only its arguments and is worked out against the camera at the moment it is
 * applied, so any field it does not set follows whatever the camera holds then.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                // The given position is used whole; the current camera and the map are ignored.
                return position;
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                // The step is added to the zoom at apply time and passed on as is: at zoom 15,
                // zoomBy(-1) gives 14.
                return new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    /** Turns the map to the bearing and tilts it to the skew angle, both in degrees. */
    public static CameraUpdate rotateTo(final float bearing, final float tilt) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                // The arguments come in as bearing then tilt, but CameraPosition takes tilt before
                // bearing.
                return new CameraPosition(current.target, current.zoom, tilt, bearing);
            }
        };
    }

    /** Moves the view by screen pixels. */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                // The new target is whatever lies under the screen centre shifted by the pixels.
                // For example, centre (540, 960) with (10.4, -20) reads the point (550, 940).
                // Math.round drops the fraction, so steps under half a pixel do nothing.
                Projection projection = map.getProjection();
                android.graphics.PointF center = projection.getScreenCenter();
                LatLng target = projection.fromScreenLocation(
                        new android.graphics.Point(Math.round(center.x + xPixel), Math.round(center.y + yPixel)));
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    /** Shows the whole bounds inside the view less the padding on each side, north up. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int left, final int right,
                                               final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(BaseMap map, CameraPosition current) {
                // The map works out the position from its own view size. The current camera is not
                // used, so tilt and bearing come from the map's result.
                return map.calculateCameraPosition(bounds, left, right, top, bottom);
            }
        };
    }
}
