/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGRouteTag_t {
    private String key = "";
    private RGGeoPoint_t pos = new RGGeoPoint_t();
    private String value = "";

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public RGGeoPoint_t getPos() {
        return pos;
    }

    public void setPos(RGGeoPoint_t value) {
        this.pos = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
