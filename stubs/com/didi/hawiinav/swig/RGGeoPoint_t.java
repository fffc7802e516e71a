/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGGeoPoint_t {
    private int lng;
    private int lat;

    public int getLng() {
        return lng;
    }

    public void setLng(int value) {
        this.lng = value;
    }

    public int getLat() {
        return lat;
    }

    public void setLat(int value) {
        this.lat = value;
    }

}
