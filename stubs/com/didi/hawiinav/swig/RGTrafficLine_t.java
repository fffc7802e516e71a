/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGTrafficLine_t {
    private int color;
    private RGTrafficStatusEnum status = RGTrafficStatusEnum.values()[0];
    private RGMapRoutePoint_t targetBeginPos = new RGMapRoutePoint_t();
    private RGMapRoutePoint_t targetEndPos = new RGMapRoutePoint_t();

    public int getColor() {
        return color;
    }

    public void setColor(int value) {
        this.color = value;
    }

    public RGTrafficStatusEnum getStatus() {
        return status;
    }

    public void setStatus(RGTrafficStatusEnum value) {
        this.status = value;
    }

    public RGMapRoutePoint_t getTargetBeginPos() {
        return targetBeginPos;
    }

    public void setTargetBeginPos(RGMapRoutePoint_t value) {
        this.targetBeginPos = value;
    }

    public RGMapRoutePoint_t getTargetEndPos() {
        return targetEndPos;
    }

    public void setTargetEndPos(RGMapRoutePoint_t value) {
        this.targetEndPos = value;
    }

}
