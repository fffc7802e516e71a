/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGAppActionType {
    RGAppAction_None(0);

    private final int swigValue;

    RGAppActionType(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGAppActionType swigToEnum(int swigValue) {
        for (RGAppActionType e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGAppActionType.class + " with value " + swigValue);
    }
}
