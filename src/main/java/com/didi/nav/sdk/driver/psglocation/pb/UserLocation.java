package com.didi.nav.sdk.driver.psglocation.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 一位乘客的定位结果，ret 为 0 时有效
 */
public final class UserLocation extends Message {
    /**
     * Every field may be null when it was absent. Check ret and userLocation before reading the
     * point.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer ret;
    /**
     * No datatype is given here, so Wire takes this message type from the Java field.
     */
    @ProtoField(tag = 3)
    public final DoublePoint userLocation;
    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public final LocationSource source;
    @ProtoField(tag = 5, type = Message.Datatype.FLOAT)
    public final Float accuracy;

    public UserLocation(Long userId, Integer ret, DoublePoint userLocation, LocationSource source, Float accuracy) {
        this.userId = userId;
        this.ret = ret;
        this.userLocation = userLocation;
        this.source = source;
        this.accuracy = accuracy;
    }

    private UserLocation(Builder builder) {
        this(builder.userId, builder.ret, builder.userLocation, builder.source, builder.accuracy);
        // Keeps the builder's unknown fields with the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserLocation> {
        public Long userId;
        public Integer ret;
        public DoublePoint userLocation;
        public LocationSource source;
        public Float accuracy;

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder userLocation(DoublePoint userLocation) {
            this.userLocation = userLocation;
            return this;
        }

        public Builder source(LocationSource source) {
            this.source = source;
            return this;
        }

        public Builder accuracy(Float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        @Override
        public UserLocation build() {
            return new UserLocation(this);
        }
    }
}
