/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGDILane_t {
    private String arrow = "";
    private int emptyCount;
    private String flag = "";
    private BigInteger linkId = BigInteger.ZERO;
    private String property = "";
    private RGMapRoutePoint_t targetPos = new RGMapRoutePoint_t();

    public String getArrow() {
        return arrow;
    }

    public void setArrow(String value) {
        this.arrow = value;
    }

    public int getEmptyCount() {
        return emptyCount;
    }

    public void setEmptyCount(int value) {
        this.emptyCount = value;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String value) {
        this.flag = value;
    }

    public BigInteger getLinkId() {
        return linkId;
    }

    public void setLinkId(BigInteger value) {
        this.linkId = value;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String value) {
        this.property = value;
    }

    public RGMapRoutePoint_t getTargetPos() {
        return targetPos;
    }

    public void setTargetPos(RGMapRoutePoint_t value) {
        this.targetPos = value;
    }

}
