/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGRouteRequestOptionEnum {
    NO_NEW_ROUTE(0),
    NEW_ROUTE(1);

    private final int swigValue;

    RGRouteRequestOptionEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGRouteRequestOptionEnum swigToEnum(int swigValue) {
        for (RGRouteRequestOptionEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGRouteRequestOptionEnum.class + " with value " + swigValue);
    }
}
