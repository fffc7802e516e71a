/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum VPMode_t {
    AutoPassViaPointMode(0),
    ManualPassViaPointMode(1);

    private final int swigValue;

    VPMode_t(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static VPMode_t swigToEnum(int swigValue) {
        for (VPMode_t e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + VPMode_t.class + " with value " + swigValue);
    }
}
