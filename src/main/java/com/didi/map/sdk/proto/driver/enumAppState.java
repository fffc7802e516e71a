package com.didi.map.sdk.proto.driver;

import com.squareup.wire.ProtoEnum;

/**
 * Whether the driver app is in front.
 */
public enum enumAppState implements ProtoEnum {
    /**
     * Wire values start at 1; getValue returns these, so they must match the peer's numbering.
     */
    Active(1),
    Background(2);

    private final int value;

    enumAppState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
