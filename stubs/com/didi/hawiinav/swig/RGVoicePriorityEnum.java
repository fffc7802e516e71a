/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGVoicePriorityEnum {
    RGVoicePriority_Normal(0);

    private final int swigValue;

    RGVoicePriorityEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGVoicePriorityEnum swigToEnum(int swigValue) {
        for (RGVoicePriorityEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGVoicePriorityEnum.class + " with value " + swigValue);
    }
}
