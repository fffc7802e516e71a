/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGSegHintTypeEnum {
    RGSegHintType_None(0);

    private final int swigValue;

    RGSegHintTypeEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGSegHintTypeEnum swigToEnum(int swigValue) {
        for (RGSegHintTypeEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGSegHintTypeEnum.class + " with value " + swigValue);
    }
}
