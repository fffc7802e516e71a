package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Traffic over a stretch of route.
 */
public final class TrafficStatusLine extends Message {
    /**
     * Every field is null when unset. A line may carry a status without a color or the reverse.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final TrafficStatusEnum status;
    /**
     * Boxed Integer, so unboxing a missing color throws NullPointerException.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer color;
    /**
     * beginPos and endPos bound the stretch this status applies to.
     */
    @ProtoField(tag = 3)
    public final MapRoutePoint beginPos;
    @ProtoField(tag = 4)
    public final MapRoutePoint endPos;

    private TrafficStatusLine(Builder builder) {
        this.status = builder.status;
        this.color = builder.color;
        this.beginPos = builder.beginPos;
        this.endPos = builder.endPos;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<TrafficStatusLine> {
        public TrafficStatusEnum status;
        public Integer color;
        public MapRoutePoint beginPos;
        public MapRoutePoint endPos;

        public Builder status(TrafficStatusEnum status) {
            this.status = status;
            return this;
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder beginPos(MapRoutePoint beginPos) {
            this.beginPos = beginPos;
            return this;
        }

        public Builder endPos(MapRoutePoint endPos) {
            this.endPos = endPos;
            return this;
        }

        @Override
        public TrafficStatusLine build() {
            return new TrafficStatusLine(this);
        }
    }
}
