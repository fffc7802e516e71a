package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A traffic section of the route: the point index it starts at and its travel time.
 */
public final class NaviTrafficSegment extends Message {

    /**
     * segidx is the index of the route point where the section starts. Both values may be null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer segidx;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer time_s;

    private NaviTrafficSegment(Builder builder) {
        segidx = builder.segidx;
        time_s = builder.time_s;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NaviTrafficSegment)) {
            return false;
        }
        NaviTrafficSegment o = (NaviTrafficSegment) other;
        // Two sections are equal only when both their start index and time match.
        return equals(segidx, o.segidx)
                && equals(time_s, o.time_s);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(segidx, time_s);
    }

    public static final class Builder extends Message.Builder<NaviTrafficSegment> {
        public Integer segidx;
        public Integer time_s;

        public Builder() {
        }

        /**
         * A null message leaves both fields null.
         */
        public Builder(NaviTrafficSegment message) {
            super(message);
            if (message == null) {
                return;
            }
            segidx = message.segidx;
            time_s = message.time_s;
        }

        public Builder segidx(Integer segidx) {
            this.segidx = segidx;
            return this;
        }

        public Builder time_s(Integer time_s) {
            this.time_s = time_s;
            return this;
        }

        @Override
        public NaviTrafficSegment build() {
            return new NaviTrafficSegment(this);
        }
    }
}
