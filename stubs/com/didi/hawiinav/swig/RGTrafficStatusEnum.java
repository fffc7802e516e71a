/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGTrafficStatusEnum {
    RGTrafficStatus_Unknown(0),
    RGTrafficStatus_Smooth(1),
    RGTrafficStatus_Slow(2),
    RGTrafficStatus_Jam(3);

    private final int swigValue;

    RGTrafficStatusEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGTrafficStatusEnum swigToEnum(int swigValue) {
        for (RGTrafficStatusEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGTrafficStatusEnum.class + " with value " + swigValue);
    }
}
