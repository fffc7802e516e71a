/*
 * Stand-in for the push SDK's protobuf (com.didi.sdk.protobuf, outside code): an app push message as the
 * delivery monitor reads it: the push id that the server gave it (the envelope's other fields are
 * read as BinaryMsg).
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PushMsg extends Message {
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long p_id;

    private PushMsg(Builder builder) {
        this.p_id = builder.p_id;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
