/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGCameraDisplayStyle {
    Camera_Display_Style_Old(0),
    Camera_Display_Style_New(1);

    private final int swigValue;

    RGCameraDisplayStyle(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGCameraDisplayStyle swigToEnum(int swigValue) {
        for (RGCameraDisplayStyle e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGCameraDisplayStyle.class + " with value " + swigValue);
    }
}
