/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGMarkerSection_t {
    private RGMapRoutePoint_t beginPos = new RGMapRoutePoint_t();
    private RGMapRoutePoint_t endPos = new RGMapRoutePoint_t();

    public RGMapRoutePoint_t getBeginPos() {
        return beginPos;
    }

    public void setBeginPos(RGMapRoutePoint_t value) {
        this.beginPos = value;
    }

    public RGMapRoutePoint_t getEndPos() {
        return endPos;
    }

    public void setEndPos(RGMapRoutePoint_t value) {
        this.endPos = value;
    }

}
