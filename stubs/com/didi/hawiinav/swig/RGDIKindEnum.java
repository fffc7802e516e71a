/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an engine enum; values in order from 0. */
package com.didi.hawiinav.swig;

public enum RGDIKindEnum {
    RGDIKind_None(0),
    RGDIKind_Intersection(1),
    RGDIKind_Camera(2),
    RGDIKind_Camera_V2(3),
    RGDIKind_Destination(4),
    RGDIKind_EnlargeMap(5),
    RGDIKind_Hint(6),
    RGDIKind_IllegalPark(7),
    RGDIKind_Lane(8),
    RGDIKind_LimitSpeedSection_Camera(9),
    RGDIKind_Marker(10),
    RGDIKind_Mjo(11),
    RGDIKind_PassPointVerify(12),
    RGDIKind_QRPay(13),
    RGDIKind_SpeedIcon(14),
    RGDIKind_TrafficBtnIcon(15),
    RGDIKind_TrafficSection(16),
    RGDIKind_VecEnlargeMap(17);

    private final int swigValue;

    RGDIKindEnum(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static RGDIKindEnum swigToEnum(int swigValue) {
        for (RGDIKindEnum e : values()) {
            if (e.swigValue == swigValue) {
                return e;
            }
        }
        throw new IllegalArgumentException("No enum " + RGDIKindEnum.class + " with value " + swigValue);
    }
}
