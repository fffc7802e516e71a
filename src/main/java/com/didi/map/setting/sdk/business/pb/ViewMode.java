package com.didi.map.setting.sdk.business.pb;

import com.squareup.wire.ProtoEnum;

/**
 * 1 and 2 are the wire numbers, not the ordinals; keep them when adding values.
 */
public enum ViewMode implements ProtoEnum {
    FollowCar(1),
    North(2);

    private final int value;

    ViewMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
