/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGBIKindEnum {
    RGBIKind_Hint(0),
    RGBIKind_Arrive(1),
    RGBIKind_Outway(2),
    RGBIKind_DownloadEnlargeMap(3),
    RGBIKind_VecEnlargeMap(4),
    RGBIKind_DownloadMJO(5),
    RGBIKind_Mission(6);

    private final int swigValue;

    RGBIKindEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGBIKindEnum swigToEnum(int swigValue) {
        for (RGBIKindEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGBIKindEnum.class + " with value " + swigValue);
    }
}
