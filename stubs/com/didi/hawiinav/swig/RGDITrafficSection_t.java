/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGDITrafficSection_t {
    private RGMapRoutePoint_t endPos = new RGMapRoutePoint_t();
    private BigInteger eventId = BigInteger.ZERO;
    private int leftDistance;
    private int leftTime;
    private RGMapRoutePoint_t startPos = new RGMapRoutePoint_t();

    public RGMapRoutePoint_t getEndPos() {
        return endPos;
    }

    public void setEndPos(RGMapRoutePoint_t value) {
        this.endPos = value;
    }

    public BigInteger getEventId() {
        return eventId;
    }

    public void setEventId(BigInteger value) {
        this.eventId = value;
    }

    public int getLeftDistance() {
        return leftDistance;
    }

    public void setLeftDistance(int value) {
        this.leftDistance = value;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int value) {
        this.leftTime = value;
    }

    public RGMapRoutePoint_t getStartPos() {
        return startPos;
    }

    public void setStartPos(RGMapRoutePoint_t value) {
        this.startPos = value;
    }

}
