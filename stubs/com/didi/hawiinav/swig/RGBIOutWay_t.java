/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGBIOutWay_t {
    private RGGPSPoint_t lastBindPos = new RGGPSPoint_t();
    private int toastBehavior;
    private int mainSideYaw;

    public RGGPSPoint_t getLastBindPos() {
        return lastBindPos;
    }

    public void setLastBindPos(RGGPSPoint_t value) {
        this.lastBindPos = value;
    }

    public int getToastBehavior() {
        return toastBehavior;
    }

    public void setToastBehavior(int value) {
        this.toastBehavior = value;
    }

    public int getMainSideYaw() {
        return mainSideYaw;
    }

    public void setMainSideYaw(int value) {
        this.mainSideYaw = value;
    }

}
