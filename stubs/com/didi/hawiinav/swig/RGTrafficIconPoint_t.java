/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGTrafficIconPoint_t {
    private int shapeOffset;
    private int coorIdx;
    private RGGeoPoint_t geoPoint = new RGGeoPoint_t();

    public int getCoorIdx() {
        return coorIdx;
    }

    public void setCoorIdx(int value) {
        this.coorIdx = value;
    }

    public RGGeoPoint_t getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(RGGeoPoint_t value) {
        this.geoPoint = value;
    }

    public int getShapeOffset() {
        return shapeOffset;
    }

    public void setShapeOffset(int value) {
        this.shapeOffset = value;
    }

}
