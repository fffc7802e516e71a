/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGAvoidJamTypeEnum {
    AVOID_JAM_NOT_SHOW(0),
    AVOID_JAM_USE_OLD(1),
    AVOID_JAM_USE_NEW(2);

    private final int swigValue;

    RGAvoidJamTypeEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGAvoidJamTypeEnum swigToEnum(int swigValue) {
        for (RGAvoidJamTypeEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGAvoidJamTypeEnum.class + " with value " + swigValue);
    }
}
