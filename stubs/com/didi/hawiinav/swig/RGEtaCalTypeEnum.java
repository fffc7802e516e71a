/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGEtaCalTypeEnum {
    RG_ETA_CAL_ENGINE(0),
    RG_ETA_CAL_SDK(1);

    private final int swigValue;

    RGEtaCalTypeEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGEtaCalTypeEnum swigToEnum(int swigValue) {
        for (RGEtaCalTypeEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGEtaCalTypeEnum.class + " with value " + swigValue);
    }
}
