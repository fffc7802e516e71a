/*
 * Wire protobuf enum of app pages; each constant carries the fixed integer that getValue returns
 * for encoding.
 */
package com.peltelin.driver.ntrack;

import com.squareup.wire.ProtoEnum;

public enum AppPage implements ProtoEnum {
    OTHERS(1),
    DRIVER_FULL_NAVI(2),
    DRIVER_LIGHT_NAVI(3);

    private final int value;

    AppPage(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
