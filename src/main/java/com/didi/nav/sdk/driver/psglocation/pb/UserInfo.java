package com.didi.nav.sdk.driver.psglocation.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 查询定位的乘客：订单、司机、乘客、业务线
 */
public final class UserInfo extends Message {
    /**
     * Tags are the wire identity of each field. Changing a tag breaks exchange with the other
     * side.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String orderId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String driverId;
    /**
     * int64 on the wire, so it is held as a Long. The product id is int32, an Integer. Null means
     * the field was not set.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer productId;

    public UserInfo(String orderId, String driverId, Long userId, Integer productId) {
        this.orderId = orderId;
        this.driverId = driverId;
        this.userId = userId;
        this.productId = productId;
    }

    private UserInfo(Builder builder) {
        this(builder.orderId, builder.driverId, builder.userId, builder.productId);
        // Keeps the builder's unknown fields with the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserInfo> {
        public String orderId;
        public String driverId;
        public Long userId;
        public Integer productId;

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder driverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder productId(Integer productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public UserInfo build() {
            return new UserInfo(this);
        }
    }
}
