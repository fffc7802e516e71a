package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.ProtoEnum;

/** Where a history fix came from. */
public enum LocationSource implements ProtoEnum {
    /**
     * Wire values. Unknown is 0, the protobuf default, so a fix with no stated source reads as
     * Unknown.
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
