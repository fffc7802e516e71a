/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIVecEnlargeMap_t {
    private ng_uint64Array inLinkIds = new ng_uint64Array();
    private int inLinkIdsCnt;
    private ng_uint64Array outLinkIds = new ng_uint64Array();
    private int outLinkIdsCnt;
    private ng_uint64Array passLinkIds = new ng_uint64Array();
    private int passLinkIdsCnt;

    public ng_uint64Array getInLinkIds() {
        return inLinkIds;
    }

    public void setInLinkIds(ng_uint64Array value) {
        this.inLinkIds = value;
    }

    public int getInLinkIdsCnt() {
        return inLinkIdsCnt;
    }

    public void setInLinkIdsCnt(int value) {
        this.inLinkIdsCnt = value;
    }

    public ng_uint64Array getOutLinkIds() {
        return outLinkIds;
    }

    public void setOutLinkIds(ng_uint64Array value) {
        this.outLinkIds = value;
    }

    public int getOutLinkIdsCnt() {
        return outLinkIdsCnt;
    }

    public void setOutLinkIdsCnt(int value) {
        this.outLinkIdsCnt = value;
    }

    public ng_uint64Array getPassLinkIds() {
        return passLinkIds;
    }

    public void setPassLinkIds(ng_uint64Array value) {
        this.passLinkIds = value;
    }

    public int getPassLinkIdsCnt() {
        return passLinkIdsCnt;
    }

    public void setPassLinkIdsCnt(int value) {
        this.passLinkIdsCnt = value;
    }

}
