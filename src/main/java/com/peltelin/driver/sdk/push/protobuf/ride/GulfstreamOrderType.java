package com.peltelin.driver.sdk.push.protobuf.ride;

import com.squareup.wire.ProtoEnum;

/**
 * Kind of order a fee request is for.
 */
public enum GulfstreamOrderType implements ProtoEnum {
    /**
     * 0 is the only value defined, so every typed fee request sends NONCARPOOL.
     */
    NONCARPOOL(0);

    private final int value;

    GulfstreamOrderType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
