/*
 * Wire protobuf enum of coordinate systems; the wire values are 1, 2 and 4, so 3 has no constant.
 */
package com.peltelin.driver.ntrack;

import com.squareup.wire.ProtoEnum;

public enum CoordinateType implements ProtoEnum {
    BD_09(1),
    GCJ_02(2),
    WGS_84(4);

    private final int value;

    CoordinateType(int value) {
        this.value = value;
    }

    @Override // com.squareup.wire.ProtoEnum
    public int getValue() {
        return this.value;
    }
}
