/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGGuideAttrEnum {
    RG_GUIDE_ATTR_NONE(0),
    RG_GUIDE_ATTR_ENTRY(1),
    RG_GUIDE_ATTR_EXIT(2);

    private final int swigValue;

    RGGuideAttrEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGGuideAttrEnum swigToEnum(int swigValue) {
        for (RGGuideAttrEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGGuideAttrEnum.class + " with value " + swigValue);
    }
}
