package com.didi.map.sdk.proto.driver;

import com.squareup.wire.ProtoEnum;

/**
 * Where a position came from.
 */
public enum LocationSource implements ProtoEnum {
    /**
     * The numbers are the wire values, not ordinals. Reordering the constants is free; renumbering
     * them is not.
     */
    GPS(1),
    NETWORK(2),
    FLP(3),
    VDR(4);

    private final int value;

    LocationSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
