/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGVIPrefixKindEnum {
    RGVIPrefixKind_None(0);

    private final int swigValue;

    RGVIPrefixKindEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGVIPrefixKindEnum swigToEnum(int swigValue) {
        for (RGVIPrefixKindEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGVIPrefixKindEnum.class + " with value " + swigValue);
    }
}
