/*
 * Location sample tied to a route: map position, coordinate index, heading, speed, accuracy,
 * timestamp, plus flp and vdr fields. fromRGGPSPoint reads a native RGGPSPoint_t and toRGGPSPoint
 * writes one back. The two are not exact inverses: fromRGGPSPoint leaves the flp, vdr and
 * gpsProvider fields at their defaults, and toRGGPSPoint drops offRoute and writes a fixed
 * shapeOffset. The string methods give display, log and CSV forms.
 */
package com.didi.hawiinav.camera;

import android.graphics.Point;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.core.point.GeoPoint;

public class LocationPoint {

    public GeoPoint point = new GeoPoint();

    public long timestamp;

    public float speed;

    public float heading;

    public int coorIndex;

    public int offRoute;

    public int shapeOffset;

    public int source;

    public float accuracy;

    /**
     * These defaults (-1, -1, 0, -1, -1 for flpBearing through gpsProvider) stay in place unless
     * set directly, since fromRGGPSPoint does not assign them.
     */
    public float flpBearing = -1;

    public float flpConfidence = -1;

    public int vdrConfidence = 0;

    public int flpStatus = -1;

    public int gpsProvider = -1;

    @Override
    public String toString() {
        return "index:" + coorIndex + ",pt(" + point.toString() + ")" + ",dir:"
                + heading + ",timestamp:" + timestamp + ",speed:" + speed + ",src:" + source + ",accuracy:" + accuracy + ",flpBearing:"
                + flpBearing + ",flpConfidence:" + flpConfidence + ",flpVdrConfidence:" + vdrConfidence + ",flpStatus:" + flpStatus;
    }

    public String toLogString() {
        return "cooridx=" + coorIndex + "||lng=" + point.getLongitudeE6()
                + "||lat=" + point.getLatitudeE6() + "||dir="
                + heading + "||timestamp=" + timestamp + "||speed=" + speed;
    }

    /**
     * Fixed column order: point, accuracy, heading, speed, timestamp, flpBearing, flpConfidence,
     * vdrConfidence, flpStatus, a constant 0.0, source, gpsProvider.
     */
    public String toCsvString() {
        return point.toString() + "," + accuracy + "," + heading + "," + speed + "," + timestamp
                + "," + flpBearing + "," + flpConfidence + ",:" + vdrConfidence + ", " + flpStatus + ","
                + "0.0," + source + "," + gpsProvider;
    }

    public static LocationPoint fromRGGPSPoint(RGGPSPoint_t ggpsPoint_t) {
        LocationPoint point = new LocationPoint();
        point.coorIndex = ggpsPoint_t.getRouteMapPos().getCoorIdx();
        // A coordinate index of exactly -1 is taken as off route (offRoute = 1); any other index,
        // including other negative values, gives 0.
        if (-1 == point.coorIndex) {
            point.offRoute = 1;
        } else {
            point.offRoute = 0;
        }
        point.point = GeoUtils.toGeoPoint(ggpsPoint_t.getRouteMapPos().getGeoPoint().getLng(),
                ggpsPoint_t.getRouteMapPos().getGeoPoint().getLat());
        point.heading = ggpsPoint_t.getHeading();
        point.accuracy = ggpsPoint_t.getLocationAccuracy();
        point.speed = ggpsPoint_t.getVelocity();
        point.timestamp = ggpsPoint_t.getTimestamp();
        point.source = ggpsPoint_t.getSource();
        point.shapeOffset = ggpsPoint_t.getRouteMapPos().getShapeOffset();
        return point;
    }

    public RGGPSPoint_t toRGGPSPoint() {
        RGGPSPoint_t ggpsPoint_t = new RGGPSPoint_t();
        ggpsPoint_t.setHeading(this.heading);
        ggpsPoint_t.setLocationAccuracy(this.accuracy);
        // GeoUtils.toPoint gives integer coordinates; x is written as longitude and y as latitude.
        Point routeMapPos = GeoUtils.toPoint(this.point);
        ggpsPoint_t.getRouteMapPos().getGeoPoint().setLng(routeMapPos.x);
        ggpsPoint_t.getRouteMapPos().getGeoPoint().setLat(routeMapPos.y);
        ggpsPoint_t.getRouteMapPos().setCoorIdx(this.coorIndex);
        // shapeOffset is always written as -1, not the value held in this object.
        ggpsPoint_t.getRouteMapPos().setShapeOffset(-1);
        ggpsPoint_t.setSource(this.source);
        // The cast keeps only the low 32 bits of the long timestamp, so values above
        // Integer.MAX_VALUE wrap.
        ggpsPoint_t.setTimestamp((int) this.timestamp);
        ggpsPoint_t.setVelocity(this.speed);
        ggpsPoint_t.setFlpBearing(this.flpBearing);
        ggpsPoint_t.setFlpConfidence(this.flpConfidence);
        ggpsPoint_t.setVdrConf(this.vdrConfidence);
        ggpsPoint_t.setFlpStatus(this.flpStatus);
        ggpsPoint_t.setGpsProvider(this.gpsProvider);
        return ggpsPoint_t;
    }
}
