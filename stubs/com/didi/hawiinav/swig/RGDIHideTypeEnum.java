/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGDIHideTypeEnum {
    HideType_Normal(0),
    HideType_OutWay(1);

    private final int swigValue;

    RGDIHideTypeEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGDIHideTypeEnum swigToEnum(int swigValue) {
        for (RGDIHideTypeEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGDIHideTypeEnum.class + " with value " + swigValue);
    }
}
