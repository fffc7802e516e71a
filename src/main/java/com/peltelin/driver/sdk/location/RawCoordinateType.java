/*
 * Same three coordinate types and values as MvpLocation.CoordinateType, without ProtoEnum;
 * LocationConfig defaults to GCJ_02.
 */
package com.peltelin.driver.sdk.location;

public enum RawCoordinateType {
    BD_09(1),
    GCJ_02(2),
    WGS_84(4);

    private final int value;

    RawCoordinateType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
