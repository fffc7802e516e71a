package com.peltelin.driver.sdk.push.protobuf.ride;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Asks the fee of an order from the track points driven.
 */
public final class DriverOrderMoneyGetReqV2 extends Message {
    /**
     * Tags are the wire identity of each field; changing or reusing a tag breaks decoding by
     * peers.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String phone;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String token;
    @ProtoField(tag = 4, label = Message.Label.REPEATED)
    public final List<LocationInfo> info;
    /**
     * GulfstreamOrderType defines only NONCARPOOL(0), so this is that value or null.
     */
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final GulfstreamOrderType order_type;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String plutus_data;

    /**
     * Private, so messages are made only through Builder.build(); fields left unset stay null.
     */
    private DriverOrderMoneyGetReqV2(Builder builder) {
        this.id = builder.id;
        this.phone = builder.phone;
        this.token = builder.token;
        this.info = immutableCopyOf(builder.info);
        this.order_type = builder.order_type;
        this.plutus_data = builder.plutus_data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverOrderMoneyGetReqV2> {
        /**
         * Builder fields are public and may be set directly, which skips the checkForNulls call
         * made by the info setter.
         */
        public String id;
        public String phone;
        public String token;
        public List<LocationInfo> info;
        public GulfstreamOrderType order_type;
        public String plutus_data;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder info(List<LocationInfo> info) {
            this.info = checkForNulls(info);
            return this;
        }

        public Builder order_type(GulfstreamOrderType order_type) {
            this.order_type = order_type;
            return this;
        }

        public Builder plutus_data(String plutus_data) {
            this.plutus_data = plutus_data;
            return this;
        }

        @Override
        public DriverOrderMoneyGetReqV2 build() {
            // build() checks no field; any field may be null in the result.
            return new DriverOrderMoneyGetReqV2(this);
        }
    }
}
