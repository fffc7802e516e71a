package com.didi.nav.sdk.driver.psglocation.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 乘客定位查询请求
 */
public final class UserLocationReq extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = UserInfo.class)
    public final List<UserInfo> users;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String token;

    public UserLocationReq(List<UserInfo> users, String token) {
        // Wire's immutableCopyOf makes an unmodifiable copy, so a null list becomes an empty one
        // and later changes to the caller's list don't show.
        this.users = immutableCopyOf(users);
        this.token = token;
    }

    private UserLocationReq(Builder builder) {
        this(builder.users, builder.token);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserLocationReq> {
        public List<UserInfo> users;
        public String token;

        public Builder users(List<UserInfo> users) {
            // Wire's checkForNulls throws NullPointerException when any element is null.
            this.users = checkForNulls(users);
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public UserLocationReq build() {
            return new UserLocationReq(this);
        }
    }
}
