package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The last position matched onto the route, with its times (seconds).
 */
public final class BindInfo extends Message {
    /**
     * Fields are boxed so that a field missing from the message stays null, not 0.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer coorStart;
    /**
     * Tags are the numbers on the wire; changing one breaks reading messages already encoded.
     */
    @ProtoField(tag = 2)
    public final com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint bindPos;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer gpsTime;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer phoneTime;

    private BindInfo(Builder builder) {
        this.coorStart = builder.coorStart;
        this.bindPos = builder.bindPos;
        this.gpsTime = builder.gpsTime;
        this.phoneTime = builder.phoneTime;
        setBuilder(builder);
    }

    /**
     * Any field not set builds as null.
     */
    public static final class Builder extends Message.Builder<BindInfo> {
        public Integer coorStart;
        public com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint bindPos;
        public Integer gpsTime;
        public Integer phoneTime;

        public Builder coorStart(Integer coorStart) {
            this.coorStart = coorStart;
            return this;
        }

        public Builder bindPos(com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint bindPos) {
            this.bindPos = bindPos;
            return this;
        }

        public Builder gpsTime(Integer gpsTime) {
            this.gpsTime = gpsTime;
            return this;
        }

        public Builder phoneTime(Integer phoneTime) {
            this.phoneTime = phoneTime;
            return this;
        }

        @Override
        public BindInfo build() {
            return new BindInfo(this);
        }
    }
}
