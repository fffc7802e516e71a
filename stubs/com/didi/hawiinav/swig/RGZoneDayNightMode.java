/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGZoneDayNightMode {
    RGZone_Day_Mode(0),
    RGZone_Night_Mode(1);

    private final int swigValue;

    RGZoneDayNightMode(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGZoneDayNightMode swigToEnum(int swigValue) {
        for (RGZoneDayNightMode e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGZoneDayNightMode.class + " with value " + swigValue);
    }
}
