/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class TunnelGeoInfo_t {
    private int coor_index;
    private int defaultSpeed;
    private int end;
    private double lat;
    private double lng;

    public int getCoor_index() {
        return coor_index;
    }

    public void setCoor_index(int value) {
        this.coor_index = value;
    }

    public int getDefaultSpeed() {
        return defaultSpeed;
    }

    public void setDefaultSpeed(int value) {
        this.defaultSpeed = value;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int value) {
        this.end = value;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double value) {
        this.lat = value;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double value) {
        this.lng = value;
    }

}
