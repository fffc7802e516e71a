/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGGPSPoint_t {
    private RGMapRoutePoint_t routeMapPos = new RGMapRoutePoint_t();
    private float heading;
    private float locationAccuracy;
    private float velocity;
    private int timestamp;
    private int source;
    private float flpBearing;
    private float flpConfidence;
    private int flpStatus;
    private int gpsProvider;
    private int vdrConf;

    public RGMapRoutePoint_t getRouteMapPos() {
        return routeMapPos;
    }

    public void setRouteMapPos(RGMapRoutePoint_t value) {
        this.routeMapPos = value;
    }

    public float getHeading() {
        return heading;
    }

    public void setHeading(float value) {
        this.heading = value;
    }

    public float getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(float value) {
        this.locationAccuracy = value;
    }

    public float getVelocity() {
        return velocity;
    }

    public void setVelocity(float value) {
        this.velocity = value;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int value) {
        this.timestamp = value;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int value) {
        this.source = value;
    }

    public float getFlpBearing() {
        return flpBearing;
    }

    public void setFlpBearing(float value) {
        this.flpBearing = value;
    }

    public float getFlpConfidence() {
        return flpConfidence;
    }

    public void setFlpConfidence(float value) {
        this.flpConfidence = value;
    }

    public int getFlpStatus() {
        return flpStatus;
    }

    public void setFlpStatus(int value) {
        this.flpStatus = value;
    }

    public int getGpsProvider() {
        return gpsProvider;
    }

    public void setGpsProvider(int value) {
        this.gpsProvider = value;
    }

    public int getVdrConf() {
        return vdrConf;
    }

    public void setVdrConf(int value) {
        this.vdrConf = value;
    }

}
