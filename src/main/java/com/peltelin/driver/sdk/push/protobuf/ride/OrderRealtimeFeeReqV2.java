package com.peltelin.driver.sdk.push.protobuf.ride;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Realtime fee of an order in service, pushed while the trip runs.
 */
public final class OrderRealtimeFeeReqV2 extends Message {
    /**
     * Values a reader takes for absent fields. The constructor does not apply them, so an unset
     * field stays null in this object.
     */
    public static final String DEFAULT_OID = "";
    public static final String DEFAULT_TOTAL_FEE = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final String DEFAULT_PLUTUS_DATA = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String oid;
    /**
     * The fee travels as text, not a number, and its format is not checked here.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String total_fee;
    /**
     * 64 bits, unlike LocationInfo's 32-bit timestamp.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String plutus_data;

    private OrderRealtimeFeeReqV2(Builder builder) {
        this.oid = builder.oid;
        this.total_fee = builder.total_fee;
        this.timestamp = builder.timestamp;
        this.plutus_data = builder.plutus_data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OrderRealtimeFeeReqV2> {
        public String oid;
        public String total_fee;
        public Long timestamp;
        public String plutus_data;

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        public Builder total_fee(String total_fee) {
            this.total_fee = total_fee;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder plutus_data(String plutus_data) {
            this.plutus_data = plutus_data;
            return this;
        }

        /**
         * Fields left null are simply not sent.
         */
        @Override
        public OrderRealtimeFeeReqV2 build() {
            return new OrderRealtimeFeeReqV2(this);
        }
    }
}
