/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGRoadName_t {
    private RGMapRoutePoint_t beginPos = new RGMapRoutePoint_t();
    private RGMapRoutePoint_t endPos = new RGMapRoutePoint_t();
    private SWIGTYPE_p_unsigned_short roadName = new SWIGTYPE_p_unsigned_short();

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

    public SWIGTYPE_p_unsigned_short getRoadName() {
        return roadName;
    }

    public void setRoadName(SWIGTYPE_p_unsigned_short value) {
        this.roadName = value;
    }

}
