/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGVoiceTargetKindEnum {
    RGVoiceTargetKind_None(0);

    private final int swigValue;

    RGVoiceTargetKindEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGVoiceTargetKindEnum swigToEnum(int swigValue) {
        for (RGVoiceTargetKindEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGVoiceTargetKindEnum.class + " with value " + swigValue);
    }
}
