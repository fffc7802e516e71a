package com.didi.map.setting.sdk.business.pb;

import com.squareup.wire.ProtoEnum;

public enum NightMode implements ProtoEnum {
    /**
     * There is no 0 value; 1 to 3 match MapSettingData.nightMode.
     */
    Auto(1),
    DayOnly(2),
    NightOnly(3);

    private final int value;

    NightMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
