/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDICamera_t {
    private RGCameraKindEnum kind = RGCameraKindEnum.values()[0];
    private long limitSpeedValue;
    private int priority;
    private RGMapRoutePoint_t targetPos = new RGMapRoutePoint_t();

    public RGCameraKindEnum getKind() {
        return kind;
    }

    public void setKind(RGCameraKindEnum value) {
        this.kind = value;
    }

    public long getLimitSpeedValue() {
        return limitSpeedValue;
    }

    public void setLimitSpeedValue(long value) {
        this.limitSpeedValue = value;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

    public RGMapRoutePoint_t getTargetPos() {
        return targetPos;
    }

    public void setTargetPos(RGMapRoutePoint_t value) {
        this.targetPos = value;
    }

}
