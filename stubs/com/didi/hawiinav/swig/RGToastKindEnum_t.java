/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGToastKindEnum_t {
    ToastKind_None(0),
    ToastKind_TrafficRestriction(1);

    private final int swigValue;

    RGToastKindEnum_t(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGToastKindEnum_t swigToEnum(int swigValue) {
        for (RGToastKindEnum_t e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGToastKindEnum_t.class + " with value " + swigValue);
    }
}
