/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGBIArrvie_t {
    private int destNo;
    private RGGeoPoint_t destPoint = new RGGeoPoint_t();
    private boolean isTerminal;
    private RGGeoPoint_t matchedPoint = new RGGeoPoint_t();
    private RGGeoPoint_t originalPoint = new RGGeoPoint_t();

    public int getDestNo() {
        return destNo;
    }

    public void setDestNo(int value) {
        this.destNo = value;
    }

    public RGGeoPoint_t getDestPoint() {
        return destPoint;
    }

    public void setDestPoint(RGGeoPoint_t value) {
        this.destPoint = value;
    }

    public boolean getIsTerminal() {
        return isTerminal;
    }

    public void setIsTerminal(boolean value) {
        this.isTerminal = value;
    }

    public RGGeoPoint_t getMatchedPoint() {
        return matchedPoint;
    }

    public void setMatchedPoint(RGGeoPoint_t value) {
        this.matchedPoint = value;
    }

    public RGGeoPoint_t getOriginalPoint() {
        return originalPoint;
    }

    public void setOriginalPoint(RGGeoPoint_t value) {
        this.originalPoint = value;
    }

}
