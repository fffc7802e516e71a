/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIMarker_t {
    private SWIGTYPE_p_unsigned_short msg = new SWIGTYPE_p_unsigned_short();
    private RGMapRoutePoint_t targetPos = new RGMapRoutePoint_t();

    public SWIGTYPE_p_unsigned_short getMsg() {
        return msg;
    }

    public void setMsg(SWIGTYPE_p_unsigned_short value) {
        this.msg = value;
    }

    public RGMapRoutePoint_t getTargetPos() {
        return targetPos;
    }

    public void setTargetPos(RGMapRoutePoint_t value) {
        this.targetPos = value;
    }

}
