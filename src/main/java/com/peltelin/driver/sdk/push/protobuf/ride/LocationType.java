package com.peltelin.driver.sdk.push.protobuf.ride;

import com.squareup.wire.ProtoEnum;

/**
 * Where a reported location came from.
 */
public enum LocationType implements ProtoEnum {
    /**
     * These numbers go on the wire; changing one changes what receivers read.
     */
    LOC_GPS(1),
    LOC_NET(2),
    LOC_OTHER(3);

    private final int value;

    LocationType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
