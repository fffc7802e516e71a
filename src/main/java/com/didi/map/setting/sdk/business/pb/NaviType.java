package com.didi.map.setting.sdk.business.pb;

import com.squareup.wire.ProtoEnum;

public enum NaviType implements ProtoEnum {
    /**
     * Unknown (0) maps to "" in SettingStorage, meaning no navigation.
     */
    Unknown(0),
    NativeMap(1),
    GaodeMap(2),
    GaodeNavi(3),
    BaiduMap(4),
    BaiduNavi(5);

    private final int value;

    NaviType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
