package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.ProtoEnum;

/** Kind of a guidance event. */
public enum EventKindEnum implements ProtoEnum {
    /**
     * getValue is encoded, not the ordinal, so renumbering breaks peers that decode it.
     */
    EventKind_Voice(0),
    EventKind_Display(1);

    private final int value;

    EventKindEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
