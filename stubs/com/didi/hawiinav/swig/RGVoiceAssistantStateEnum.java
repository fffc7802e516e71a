/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGVoiceAssistantStateEnum {
    RGVoiceAssistantState_Off(0),
    RGVoiceAssistantState_On(1);

    private final int swigValue;

    RGVoiceAssistantStateEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGVoiceAssistantStateEnum swigToEnum(int swigValue) {
        for (RGVoiceAssistantStateEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGVoiceAssistantStateEnum.class + " with value " + swigValue);
    }
}
