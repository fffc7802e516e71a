package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.ProtoEnum;

/** Kind of a display item. */
public enum DIKindEnum implements ProtoEnum {
    /**
     * The numbers go on the wire, not the names or the declaration order, so keep each number
     * fixed.
     */
    DIKind_Intersection(0),
    DIKind_Destination(1),
    DIKind_Camera(2),
    DIKind_Lane(3);

    private final int value;

    DIKindEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
