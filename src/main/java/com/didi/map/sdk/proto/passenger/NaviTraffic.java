package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A traffic event on the route.
 */
public final class NaviTraffic extends Message {

    /**
     * The type fields are plain integers with no enum behind them, so any value the server sends
     * is kept as it is. Each field is null when absent.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long event_id;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer event_type;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer inform_type;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer shape_type;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer speed;

    private NaviTraffic(Builder builder) {
        event_id = builder.event_id;
        event_type = builder.event_type;
        inform_type = builder.inform_type;
        shape_type = builder.shape_type;
        speed = builder.speed;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NaviTraffic)) {
            return false;
        }
        NaviTraffic o = (NaviTraffic) other;
        // Compares all five fields, so two events with the same id but a changed speed are not
        // equal.
        return equals(event_id, o.event_id)
                && equals(event_type, o.event_type)
                && equals(inform_type, o.inform_type)
                && equals(shape_type, o.shape_type)
                && equals(speed, o.speed);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals; keep the two lists matching.
        return java.util.Objects.hash(event_id, event_type, inform_type, shape_type, speed);
    }

    public static final class Builder extends Message.Builder<NaviTraffic> {
        public Long event_id;
        public Integer event_type;
        public Integer inform_type;
        public Integer shape_type;
        public Integer speed;

        public Builder() {
        }

        /**
         * Copies every field; a null message gives an empty builder.
         */
        public Builder(NaviTraffic message) {
            super(message);
            if (message == null) {
                return;
            }
            event_id = message.event_id;
            event_type = message.event_type;
            inform_type = message.inform_type;
            shape_type = message.shape_type;
            speed = message.speed;
        }

        public Builder event_id(Long event_id) {
            this.event_id = event_id;
            return this;
        }

        public Builder event_type(Integer event_type) {
            this.event_type = event_type;
            return this;
        }

        public Builder inform_type(Integer inform_type) {
            this.inform_type = inform_type;
            return this;
        }

        public Builder shape_type(Integer shape_type) {
            this.shape_type = shape_type;
            return this;
        }

        public Builder speed(Integer speed) {
            this.speed = speed;
            return this;
        }

        @Override
        public NaviTraffic build() {
            return new NaviTraffic(this);
        }
    }
}
