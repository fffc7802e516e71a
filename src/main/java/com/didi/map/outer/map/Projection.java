package com.didi.map.outer.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.VisibleRegion;

/**
 * Screen pixels to and from coordinates for the map's camera: Web Mercator with 256-pixel tiles,
 * the camera target at the screen centre, turned by the bearing. Tilt is not drawn, so it does not
 * change the projection.
 */
public final class Projection {

    static final double TILE_SIZE = 256d;
    /**
     * Latitude at which the Mercator world becomes square; worldY clamps to it.
     */
    private static final double MAX_LATITUDE = 85.05112878;
    /**
     * Equatorial circumference in metres, from the WGS84 radius.
     */
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137d;

    private final BaseMap map;

    Projection(BaseMap map) {
        this.map = map;
    }

    static double worldSize(float zoom) {
        // Zoom 0 gives 256 pixels, zoom 1 gives 512; a fractional zoom scales continuously.
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /** World pixel x of a longitude at the zoom. */
    static double worldX(double longitude, double worldSize) {
        return (longitude + 180d) / 360d * worldSize;
    }

    /** World pixel y of a latitude at the zoom (0 at the north edge). */
    static double worldY(double latitude, double worldSize) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        // The clamp keeps 1 - sin above zero at the poles. Example: latitude 0 gives sin 0 and y =
        // 0.5 * worldSize.
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static double longitude(double worldX, double worldSize) {
        return worldX / worldSize * 360d - 180d;
    }

    static double latitude(double worldY, double worldSize) {
        // Inverse of worldY without its clamp. A y outside 0..worldSize gives a latitude beyond
        // ±85.05, tending to ±90.
        double n = Math.PI - 2 * Math.PI * worldY / worldSize;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** The screen point the camera target is drawn at. */
    public PointF getScreenCenter() {
        return new PointF(map.getViewWidth() * map.getCenterProportionX(),
                map.getViewHeight() * map.getCenterProportionY());
    }

    public PointF toScreenLocationF(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double dx = worldX(latLng.longitude, size) - worldX(camera.target.longitude, size);
        double dy = worldY(latLng.latitude, size) - worldY(camera.target.latitude, size);
        // the shorter way round the date line
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        double bearing = Math.toRadians(camera.bearing);
        double cos = Math.cos(bearing);
        double sin = Math.sin(bearing);
        PointF center = getScreenCenter();
        // Turns the offset by minus the bearing. fromScreenLocation applies the reverse turn, so
        // change both together or points will not round-trip.
        return new PointF((float) (center.x + dx * cos + dy * sin), (float) (center.y - dx * sin + dy * cos));
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF point = toScreenLocationF(latLng);
        // Rounds to the nearest pixel rather than truncating.
        return new Point(Math.round(point.x), Math.round(point.y));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreenLocation(point.x, point.y);
    }

    public LatLng fromScreenLocation(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        PointF center = getScreenCenter();
        double sx = x - center.x;
        double sy = y - center.y;
        double bearing = Math.toRadians(camera.bearing);
        double cos = Math.cos(bearing);
        double sin = Math.sin(bearing);
        // Reverse of the turn in toScreenLocationF, so screen offsets map back to world offsets.
        double dx = sx * cos - sy * sin;
        double dy = sx * sin + sy * cos;
        double wx = worldX(camera.target.longitude, size) + dx;
        double wy = worldY(camera.target.latitude, size) + dy;
        double lng = longitude(wx, size);
        // The offset can carry wx outside 0..worldSize, which gives longitudes past ±180; this
        // folds them back into range.
        while (lng > 180d) {
            lng -= 360d;
        }
        while (lng < -180d) {
            lng += 360d;
        }
        return new LatLng(latitude(wy, size), lng);
    }

    /** Ground metres one screen pixel covers at the latitude for the current zoom. */
    public double metersPerPixel(double latitude) {
        // Example: zoom 0 at the equator is 40075016.7 / 256, about 156543 m per pixel.
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / worldSize(map.getCameraPosition().zoom);
    }

    public VisibleRegion getVisibleRegion() {
        int width = map.getViewWidth();
        int height = map.getViewHeight();
        // Near is the bottom screen edge and far is the top. The bounds enclose all four corners,
        // so under a bearing they are larger than the view.
        LatLng nearLeft = fromScreenLocation(0, height);
        LatLng nearRight = fromScreenLocation(width, height);
        LatLng farLeft = fromScreenLocation(0, 0);
        LatLng farRight = fromScreenLocation(width, 0);
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight)
                .include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
