package com.didi.map.sdk.proto.driver;

import com.squareup.wire.ProtoEnum;

/**
 * The driver device's system.
 */
public enum enumOSType implements ProtoEnum {
    /**
     * Only these numbers reach the wire, so a new system needs a new, unused one.
     */
    Android(1),
    iOS(2);

    private final int value;

    enumOSType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
