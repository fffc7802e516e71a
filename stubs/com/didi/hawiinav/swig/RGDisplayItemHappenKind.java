/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGDisplayItemHappenKind {
    RGDIHKind_DisplayItemShow(0),
    RGDIHKind_DisplayItemUpdate(1),
    RGDIHKind_DisplayItemHide(2);

    private final int swigValue;

    RGDisplayItemHappenKind(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGDisplayItemHappenKind swigToEnum(int swigValue) {
        for (RGDisplayItemHappenKind e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGDisplayItemHappenKind.class + " with value " + swigValue);
    }
}
