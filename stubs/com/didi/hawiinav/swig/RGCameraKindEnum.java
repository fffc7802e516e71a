/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGCameraKindEnum {
    RGCameraKind_None(0),
    RGCameraKind_QujianEnter(1),
    RGCameraKind_QujianExit(2),
    RGCameraKind_LianxuEnter(3),
    RGCameraKind_LianxuExit(4);

    private final int swigValue;

    RGCameraKindEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGCameraKindEnum swigToEnum(int swigValue) {
        for (RGCameraKindEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGCameraKindEnum.class + " with value " + swigValue);
    }
}
