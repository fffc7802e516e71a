package com.peltelin.driver.sdk.push.protobuf.ride;

import com.squareup.wire.ProtoEnum;

/**
 * Coordinate system of a reported location; the numbers match MvpLocation.CoordinateType.
 */
public enum CoordinateType implements ProtoEnum {
    /**
     * Wire values are 1, 2 and 4, with no 3; keep them aligned with MvpLocation.CoordinateType.
     */
    BD_09(1),
    GCJ_02(2),
    WGS_84(4);

    private final int value;

    CoordinateType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
