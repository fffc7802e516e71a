package com.didi.flp.data_structure;

/** A lat/lng pair (degrees). */
public class GeoPoint2 {
    public double lat;
    public double lng;

    /**
     * The argument order is lat then lng, the reverse of LinkBrief.Point.
     */
    public GeoPoint2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
