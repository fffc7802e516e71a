package com.didi.flp.util;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.GeoPoint2;
import com.didi.flp.data_structure.GpsSample;
import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.data_structure.LinkCandidate;
import com.didi.flp.data_structure.LinkProjection;
import com.didi.flp.data_structure.RouteMatch;

/**
 * Geometry on the sphere for the FLP module. Unless a name says otherwise, arguments are
 * (lon, lat) pairs in degrees, distances are metres and bearings degrees clockwise from north in
 * [0, 360); an undefined bearing (two equal points) is -1. The *_lat-first helpers used by the GPS
 * quality estimator (projectPoint, projectedDistance, segmentLength, boundingBox, matchRoute) take
 * (lat, lng).
 */
public class GeoMath {
    /**
     * Serves both as the sphere radius for distance and as the ellipsoid axis in transform. With
     * this radius, one degree of latitude is about 111319 m.
     */
    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * Used only by transform.
     */
    private static final double EE = 0.00669342162296594323;
    /** integer block coordinates are degrees times this */
    private static final double BLOCK_SCALE = 1e6;

    public static double distance(double lon1, double lat1, double lon2, double lat2) {
        double rLat1 = Math.toRadians(lat1);
        double rLat2 = Math.toRadians(lat2);
        double dLat = rLat2 - rLat1;
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(rLat1) * Math.cos(rLat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // The clamp keeps asin's argument at or below 1 when rounding pushes sqrt(h) just past it,
        // as for near-antipodal points.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public static double bearing(double lon1, double lat1, double lon2, double lat2) {
        // The test is for exact equality. Two points a hair apart still get a real bearing.
        if (lon1 == lon2 && lat1 == lat2) {
            return -1;
        }
        double rLat1 = Math.toRadians(lat1);
        double rLat2 = Math.toRadians(lat2);
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(rLat2);
        double x = Math.cos(rLat1) * Math.sin(rLat2) - Math.sin(rLat1) * Math.cos(rLat2) * Math.cos(dLon);
        double b = Math.toDegrees(Math.atan2(y, x));
        // atan2 gives (-180, 180], and adding 360 before % maps that to [0, 360). For example, -90
        // becomes 270.
        return (b + 360) % 360;
    }

    /** absolute difference of two bearings, in [0, 180] */
    public static double angleDiff(double a, double b) {
        // Java's % keeps the sign of the dividend, so abs is taken first. For bearings 350 and 10,
        // 340 folds to 20.
        double d = Math.abs(a - b) % 360;
        return d > 180 ? 360 - d : d;
    }

    /** signed turn from bearing a to bearing b, in (-180, 180] */
    public static double angleDelta(double a, double b) {
        // % can leave a negative value, and the branches fold it into (-180, 180]. With a=350 and
        // b=10, -340 becomes +20.
        double d = (b - a) % 360;
        if (d > 180) {
            d -= 360;
        } else if (d <= -180) {
            d += 360;
        }
        return d;
    }

    public static double addAngle(double angle, double delta) {
        double r = (angle + delta) % 360;
        // With angle 10 and delta -20, the result -10 becomes 350.
        return r < 0 ? r + 360 : r;
    }

    /** mean direction of two bearings */
    public static double averageAngle(double a, double b) {
        // Going through the signed delta handles the wrap. The average of 350 and 10 is 0, not
        // 180.
        return addAngle(a, angleDelta(a, b) / 2);
    }

    /** WGS-84 to the map's GCJ-02 system; outside China the point is returned as it is. */
    public static double[] transform(double lon, double lat) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lon, lat};
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = Math.toRadians(lat);
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((EARTH_RADIUS * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lon + dLon, lat + dLat};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /** a device (WGS-84) fix into the fusion's coordinate system */
    public static double[] convertLonLat(double lon, double lat) {
        return transform(lon, lat);
    }

    /** a point given in system {@code type} ("gcj" or "wgs") into the fusion's system */
    public static double[] convertCoordinate(double lon, double lat, String type) {
        // Only the exact string "gcj" is passed through. Any other value, null included, is
        // transformed.
        if ("gcj".equals(type)) {
            return new double[]{lon, lat};
        }
        return transform(lon, lat);
    }

    /** the point reached from (lon, lat) after east metres east and north metres north */
    public static double[] offsetLonLat(double lon, double lat, double east, double north) {
        // This is a flat local step. At latitude 60, cos is 0.5, so 100 m east is twice as many
        // degrees as at the equator. It grows without bound near the poles.
        double dLat = Math.toDegrees(north / EARTH_RADIUS);
        double dLon = Math.toDegrees(east / (EARTH_RADIUS * Math.cos(Math.toRadians(lat))));
        return new double[]{lon + dLon, lat + dLat};
    }

    /** foot of the perpendicular from p onto the line through 1 and 2, with its line parameter */
    private static double[] foot(double x1, double y1, double x2, double y2, double px, double py) {
        // Longitude differences are scaled by cos of the mean latitude so both axes are in
        // comparable units. t is 0 at point 1 and 1 at point 2, and a zero-length segment gives t
        // = 0.
        double k = Math.cos(Math.toRadians((y1 + y2) / 2));
        double dx = (x2 - x1) * k;
        double dy = y2 - y1;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : (((px - x1) * k) * dx + (py - y1) * dy) / len2;
        return new double[]{x1 + (x2 - x1) * t, y1 + (y2 - y1) * t, t};
    }

    public static double[] projectToLine(double x1, double y1, double x2, double y2, double px, double py) {
        // t is not clamped, so the foot can lie beyond either end.
        double[] f = foot(x1, y1, x2, y2, px, py);
        return new double[]{f[0], f[1]};
    }

    public static double[] projectToSegment(double x1, double y1, double x2, double y2, double px, double py) {
        double[] f = foot(x1, y1, x2, y2, px, py);
        // t is clamped, so points beyond an end snap to that end.
        if (f[2] <= 0) {
            return new double[]{x1, y1};
        } else if (f[2] >= 1) {
            return new double[]{x2, y2};
        }
        return new double[]{f[0], f[1]};
    }

    /** whether the fix's heading agrees with the virtual link's direction within 30 degrees */
    public static boolean matchesLink(GPSInternalWrapper wrapper, LinkCandidate link) {
        // A negative bearing means unknown and never matches.
        return wrapper.bearing >= 0 && link.bearing >= 0 && angleDiff(wrapper.bearing, link.bearing) <= 30;
    }

    /** the fix snapped onto the virtual link's segment */
    public static double[] matchedPoint(GPSInternalWrapper wrapper, LinkCandidate link) {
        // With no usable link, the fix comes back unprojected.
        if (link == null || link.start == null || link.end == null) {
            return new double[]{wrapper.lon, wrapper.lat};
        }
        return projectToSegment(link.start.getLon(), link.start.getLat(), link.end.getLon(), link.end.getLat(),
                wrapper.lon, wrapper.lat);
    }

    /**
     * The road-tile block {minLon, minLat, maxLon, maxLat} (degrees times 1e6) covering radius metres
     * around the point, or null for a point outside the valid range.
     */
    public static int[] getBlockBounds(double lon, double lat, int radius, String type) {
        // Rejecting latitudes of 85 or more keeps cos(lat) in offsetLonLat away from zero. (0, 0)
        // is rejected along with NaN and out-of-range values.
        if (Double.isNaN(lon) || Double.isNaN(lat) || Math.abs(lat) >= 85 || Math.abs(lon) > 180
                || (lon == 0 && lat == 0)) {
            return null;
        }
        double[] p = convertCoordinate(lon, lat, type);
        double[] min = offsetLonLat(p[0], p[1], -radius, -radius);
        double[] max = offsetLonLat(p[0], p[1], radius, radius);
        // The int cast truncates toward zero. 116.3 gives 116300000, well inside the int range,
        // and -0.0000015 gives -1, not -2.
        return new int[]{(int) (min[0] * BLOCK_SCALE), (int) (min[1] * BLOCK_SCALE),
                (int) (max[0] * BLOCK_SCALE), (int) (max[1] * BLOCK_SCALE)};
    }

    public static int[] boundingBox(double lat, double lng, int radius, String type) {
        return getBlockBounds(lng, lat, radius, type);
    }

    /** projects the fix onto every segment of the link and keeps the nearest */
    public static LinkProjection projectToLink(LinkBrief link, GPSInternalWrapper gps) {
        LinkProjection best = new LinkProjection();
        // Starting at MAX_VALUE lets the first segment always win. With fewer than two points, the
        // loop does not run and this default is returned.
        best.distance = best.minDist = Float.MAX_VALUE;
        best.outOfSegment = true;
        float offset = 0;
        for (int i = 0; i + 1 < link.geoPreLinkCnt; i++) {
            // Link points are converted as "gcj", that is, left unchanged. They and the fix must
            // already be in the same system.
            double[] s = convertCoordinate(link.geoPreLink[i].lon, link.geoPreLink[i].lat, "gcj");
            double[] e = convertCoordinate(link.geoPreLink[i + 1].lon, link.geoPreLink[i + 1].lat, "gcj");
            double[] f = foot(s[0], s[1], e[0], e[1], gps.lon, gps.lat);
            boolean inside = f[2] >= 0 && f[2] <= 1;
            // Off the segment, the nearest end is used: the start when t < 0, the end when t > 1.
            double[] q = inside ? new double[]{f[0], f[1]} : (f[2] < 0 ? s : e);
            float d = (float) distance(gps.lon, gps.lat, q[0], q[1]);
            float segLen = (float) distance(s[0], s[1], e[0], e[1]);
            // Strict <, so on a tie the earlier segment is kept.
            if (d < best.minDist) {
                best.distance = best.minDist = d;
                best.lon = best.projLon = q[0];
                best.lat = best.projLat = q[1];
                best.bearing = best.direction = (float) bearing(s[0], s[1], e[0], e[1]);
                best.onLink = inside;
                best.outOfSegment = !inside;
                // startOffset plus projOffset is the metres along the link up to the projected
                // point. For example, 120 m of earlier segments plus 0.5 of a 40 m segment gives
                // 140 m.
                best.startOffset = offset;
                best.projOffset = (float) (segLen * Math.max(0, Math.min(1, f[2])));
            }
            // The offset grows by every segment, not just the best one, so startOffset stays a
            // position along the whole link.
            offset += segLen;
        }
        return best;
    }

    /** (lat, lng) projection of p onto the line through 1 and 2 */
    public static double[] projectPoint(double lat1, double lng1, double lat2, double lng2, double plat, double plng) {
        // foot takes (lon, lat), so lng is passed as x and the result is swapped back to (lat,
        // lng).
        double[] f = foot(lng1, lat1, lng2, lat2, plng, plat);
        return new double[]{f[1], f[0]};
    }

    /** distance from p to the line through 1 and 2, all (lat, lng) */
    public static double projectedDistance(double lat1, double lng1, double lat2, double lng2, double plat, double plng) {
        // This measures the distance to the unbounded line, not to the segment.
        double[] f = foot(lng1, lat1, lng2, lat2, plng, plat);
        return distance(plng, plat, f[0], f[1]);
    }

    /** direction of the segment from 1 to 2, all (lat, lng): the bearing the estimator compares */
    public static double segmentLength(double lat1, double lng1, double lat2, double lng2) {
        return bearing(lng1, lat1, lng2, lat2);
    }

    /** nearest segment of the link to (lat, lng) */
    public static RouteMatch matchRoute(double lat, double lng, LinkBrief link) {
        RouteMatch m = new RouteMatch();
        for (int i = 0; i + 1 < link.geoPreLinkCnt; i++) {
            LinkBrief.Point s = link.geoPreLink[i];
            LinkBrief.Point e = link.geoPreLink[i + 1];
            double[] q = projectToSegment(s.lon, s.lat, e.lon, e.lat, lng, lat);
            float d = (float) distance(lng, lat, q[0], q[1]);
            // m.start stays null when no segment is taken, which isHeadingMatch checks.
            if (d < m.distance) {
                m.distance = d;
                m.start = new GeoPoint2(s.lat, s.lon);
                m.end = new GeoPoint2(e.lat, e.lon);
                m.matchLat = (float) q[1];
                m.matchLng = (float) q[0];
            }
        }
        return m;
    }

    /** whether the fix heads along the link (either way) within 30 degrees of its nearest segment */
    public static boolean isHeadingMatch(LinkBrief link, GpsSample sample) {
        // A negative heading means unknown, so there is no match.
        if (sample.heading < 0) {
            return false;
        }
        RouteMatch m = matchRoute(sample.lat, sample.lng, link);
        if (m.start == null) {
            return false;
        }
        double b = segmentLength(m.start.lat, m.start.lng, m.end.lat, m.end.lng);
        // Both travel directions are accepted. For a segment bearing of 90, a heading of 265
        // differs by 175 and still matches.
        return b >= 0 && (angleDiff(b, sample.heading) <= 30 || angleDiff(b, sample.heading) >= 150);
    }
}
