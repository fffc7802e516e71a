package com.didi.map.sdk.proto.driver;

import com.squareup.wire.ProtoEnum;

/**
 * The page the driver app shows.
 */
public enum enumAppPage implements ProtoEnum {
    /**
     * The numbers, not the order or the names, are what getValue puts on the wire; keep each when
     * renaming or reordering.
     */
    LightNavi(1),
    FullNavi(2),
    Others(3);

    private final int value;

    enumAppPage(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
