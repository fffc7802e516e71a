/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGDIIllegalParkStatusEnum {
    IllegalParkStatus_EnterBefore(0),
    IllegalParkStatus_EnterAfter(1);

    private final int swigValue;

    RGDIIllegalParkStatusEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGDIIllegalParkStatusEnum swigToEnum(int swigValue) {
        for (RGDIIllegalParkStatusEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGDIIllegalParkStatusEnum.class + " with value " + swigValue);
    }
}
