package com.didi.nav.sdk.driver.psglocation.pb;

import com.squareup.wire.ProtoEnum;

/**
 * 乘客定位来源
 */
public enum LocationSource implements ProtoEnum {
    /**
     * These numbers are the wire values. Renumbering one breaks the decoding of messages sent with
     * the old number.
     */
    Unknown(0),
    GPS(1),
    Network(2);

    private final int value;

    LocationSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
