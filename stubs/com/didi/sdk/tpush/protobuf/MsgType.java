/*
 * Stand-in for the push SDK's protobuf (com.didi.sdk.tpush.protobuf, outside code): the message types of the
 * long connection. The numbers are the ones the program and the local push stand-in agree on.
 */
package com.didi.sdk.tpush.protobuf;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(0x0100);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
