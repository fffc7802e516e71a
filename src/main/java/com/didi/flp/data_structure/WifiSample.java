package com.didi.flp.data_structure;

/**
 * A network fix kept by the GPS quality estimator, with its best match onto the planned route.
 */
public class WifiSample {
    /**
     * lat and lng come from the fix's getLat and getLon, so lng holds the longitude.
     */
    public double lat;
    public double lng;
    /** seconds */
    public long time;
    /**
     * All route fields start unset (-1 or null) until a route match is stored into them.
     */
    public float routeDistance = -1.0F;
    public GeoPoint2 routeStart;
    public GeoPoint2 routeEnd;
    public float routeLat = -1.0F;
    public float routeLng = -1.0F;

    public WifiSample(NetLocation location) {
        this.lat = location.getLat();
        this.lng = location.getLon();
        // Integer division drops the sub-second part, so 12345 becomes 12.
        this.time = location.getTimeStamp() / 1000;
    }
}
