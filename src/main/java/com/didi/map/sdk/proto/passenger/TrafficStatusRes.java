package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import okio.ByteString;

/**
 * The traffic on a route: 0 in ret when found, the events, the sections and, for navigation, the encoded guidance events.
 */
public final class TrafficStatusRes extends Message {

    /**
     * ret is 0 when the traffic was found; any other value means the lists may be empty.
     * naviEvents is kept as raw bytes and is not decoded here.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ret;
    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = TrafficItem.class)
    public final List<TrafficItem> traffic;
    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = NaviTrafficSegment.class)
    public final List<NaviTrafficSegment> traffic_segments;
    @ProtoField(tag = 4, type = Message.Datatype.BYTES)
    public final ByteString naviEvents;

    private TrafficStatusRes(Builder builder) {
        ret = builder.ret;
        // Both lists go through immutableCopyOf, so the message does not hold the builder's lists.
        traffic = immutableCopyOf(builder.traffic);
        traffic_segments = immutableCopyOf(builder.traffic_segments);
        naviEvents = builder.naviEvents;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrafficStatusRes)) {
            return false;
        }
        TrafficStatusRes o = (TrafficStatusRes) other;
        return equals(ret, o.ret)
                && equals(traffic, o.traffic)
                && equals(traffic_segments, o.traffic_segments)
                && equals(naviEvents, o.naviEvents);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ret, traffic, traffic_segments, naviEvents);
    }

    public static final class Builder extends Message.Builder<TrafficStatusRes> {
        public Integer ret;
        public List<TrafficItem> traffic;
        public List<NaviTrafficSegment> traffic_segments;
        public ByteString naviEvents;

        public Builder() {
        }

        /**
         * Takes the lists through copyOf, so the new builder starts from the message's contents; a
         * null message leaves it empty.
         */
        public Builder(TrafficStatusRes message) {
            super(message);
            if (message == null) {
                return;
            }
            ret = message.ret;
            traffic = copyOf(message.traffic);
            traffic_segments = copyOf(message.traffic_segments);
            naviEvents = message.naviEvents;
        }

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder traffic(List<TrafficItem> traffic) {
            // checkForNulls rejects a list that holds a null element when it is set, not later at
            // encoding time.
            this.traffic = checkForNulls(traffic);
            return this;
        }

        public Builder traffic_segments(List<NaviTrafficSegment> traffic_segments) {
            this.traffic_segments = checkForNulls(traffic_segments);
            return this;
        }

        public Builder naviEvents(ByteString naviEvents) {
            this.naviEvents = naviEvents;
            return this;
        }

        @Override
        public TrafficStatusRes build() {
            return new TrafficStatusRes(this);
        }
    }
}
