package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.ProtoEnum;

/** Traffic state of a stretch of route. */
public enum TrafficStatusEnum implements ProtoEnum {
    /**
     * These numbers are the wire values. Encode with getValue, not ordinal, and never renumber a
     * constant.
     */
    Unknown(0),
    Smooth(1),
    Slow(2),
    Jam(3),
    HeavyJam(4);

    private final int value;

    TrafficStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
