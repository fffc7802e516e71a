/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGVoicePlayTypeEnum {
    RGVoicePlayOption_Normal(0),
    RGVoicePlayOption_ForcePlay(1);

    private final int swigValue;

    RGVoicePlayTypeEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGVoicePlayTypeEnum swigToEnum(int swigValue) {
        for (RGVoicePlayTypeEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGVoicePlayTypeEnum.class + " with value " + swigValue);
    }
}
