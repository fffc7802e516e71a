/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGVISentenceScenceEnum {
    RGVISentenceScence_Normal(0),
    RGVISentenceScence_Start(1);

    private final int swigValue;

    RGVISentenceScenceEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGVISentenceScenceEnum swigToEnum(int swigValue) {
        for (RGVISentenceScenceEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGVISentenceScenceEnum.class + " with value " + swigValue);
    }
}
