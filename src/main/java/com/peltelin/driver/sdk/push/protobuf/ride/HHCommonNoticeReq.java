package com.peltelin.driver.sdk.push.protobuf.ride;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A common notice: its data field carries the JSON text of the push ({"pushType", "data"}).
 */
public final class HHCommonNoticeReq extends Message {
    /**
     * The constructor does not apply this default; a data field left unset stays null in the built
     * message.
     */
    public static final String DEFAULT_DATA = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String data;

    private HHCommonNoticeReq(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<HHCommonNoticeReq> {
        public String data;

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        @Override
        public HHCommonNoticeReq build() {
            return new HHCommonNoticeReq(this);
        }
    }
}
