/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIIllegalPark_t {
    private SWIGTYPE_p_unsigned_short bottomContent = new SWIGTYPE_p_unsigned_short();
    private RGMapRoutePoint_t endPos = new RGMapRoutePoint_t();
    private RGDisplayItemHappenKind induceHappendKind = RGDisplayItemHappenKind.values()[0];
    private RGMapRoutePoint_t startPos = new RGMapRoutePoint_t();
    private RGDIIllegalParkStatusEnum status = RGDIIllegalParkStatusEnum.values()[0];
    private SWIGTYPE_p_unsigned_short topContent = new SWIGTYPE_p_unsigned_short();

    public SWIGTYPE_p_unsigned_short getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(SWIGTYPE_p_unsigned_short value) {
        this.bottomContent = value;
    }

    public RGMapRoutePoint_t getEndPos() {
        return endPos;
    }

    public void setEndPos(RGMapRoutePoint_t value) {
        this.endPos = value;
    }

    public RGDisplayItemHappenKind getInduceHappendKind() {
        return induceHappendKind;
    }

    public void setInduceHappendKind(RGDisplayItemHappenKind value) {
        this.induceHappendKind = value;
    }

    public RGMapRoutePoint_t getStartPos() {
        return startPos;
    }

    public void setStartPos(RGMapRoutePoint_t value) {
        this.startPos = value;
    }

    public RGDIIllegalParkStatusEnum getStatus() {
        return status;
    }

    public void setStatus(RGDIIllegalParkStatusEnum value) {
        this.status = value;
    }

    public SWIGTYPE_p_unsigned_short getTopContent() {
        return topContent;
    }

    public void setTopContent(SWIGTYPE_p_unsigned_short value) {
        this.topContent = value;
    }

}
