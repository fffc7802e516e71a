/*
 * Wire protobuf enum of app lifecycle states with wire values 1 to 3; it is a separate type from
 * AppStateMonitor.AppState.
 */
package com.peltelin.driver.ntrack;

import com.squareup.wire.ProtoEnum;

public enum AppState implements ProtoEnum {
    FOREGROUND_ACTIVE(1),
    FOREGROUND_INACTIVE(2),
    BACKGROUND(3);

    private final int value;

    AppState(int value) {
        this.value = value;
    }

    @Override // com.squareup.wire.ProtoEnum
    public int getValue() {
        return this.value;
    }
}
