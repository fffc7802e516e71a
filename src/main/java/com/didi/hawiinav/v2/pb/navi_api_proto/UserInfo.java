package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Who asks for the route.
 */
public final class UserInfo extends Message {
    /**
     * phone is a string, so a leading plus sign or leading zeros survive where an integer field
     * would drop them. userId is INT64, and ticket is sent as given. Null values are omitted.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String ticket;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String phone;

    private UserInfo(Builder builder) {
        this.ticket = builder.ticket;
        this.userId = builder.userId;
        this.phone = builder.phone;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserInfo> {
        public String ticket;
        public Long userId;
        public String phone;

        public Builder ticket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public UserInfo build() {
            return new UserInfo(this);
        }
    }
}
