/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIIntersection_t {
    private long actionLength;
    private long connectLength;
    private RGGuideAttrInfo_t guideAttrInfo = new RGGuideAttrInfo_t();
    private long intersection;
    private long[] newIntersections = new long[0];
    private SWIGTYPE_p_unsigned_short roadName = new SWIGTYPE_p_unsigned_short();
    private SWIGTYPE_p_unsigned_short outRoadName = new SWIGTYPE_p_unsigned_short();
    private RGMapRoutePoint_t targetPos = new RGMapRoutePoint_t();

    public long getActionLength() {
        return actionLength;
    }

    public void setActionLength(long value) {
        this.actionLength = value;
    }

    public long getConnectLength() {
        return connectLength;
    }

    public void setConnectLength(long value) {
        this.connectLength = value;
    }

    public RGGuideAttrInfo_t getGuideAttrInfo() {
        return guideAttrInfo;
    }

    public void setGuideAttrInfo(RGGuideAttrInfo_t value) {
        this.guideAttrInfo = value;
    }

    public long getIntersection() {
        return intersection;
    }

    public void setIntersection(long value) {
        this.intersection = value;
    }

    public long[] getNewIntersections() {
        return newIntersections;
    }

    public void setNewIntersections(long[] value) {
        this.newIntersections = value;
    }

    public SWIGTYPE_p_unsigned_short getRoadName() {
        return roadName;
    }

    public void setRoadName(SWIGTYPE_p_unsigned_short value) {
        this.roadName = value;
    }

    public SWIGTYPE_p_unsigned_short getOutRoadName() {
        return outRoadName;
    }

    public void setOutRoadName(SWIGTYPE_p_unsigned_short value) {
        this.outRoadName = value;
    }

    public RGMapRoutePoint_t getTargetPos() {
        return targetPos;
    }

    public void setTargetPos(RGMapRoutePoint_t value) {
        this.targetPos = value;
    }

}
