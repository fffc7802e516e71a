package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A traffic event with the route points it covers.
 */
public final class TrafficItem extends Message {

    /**
     * startIndex and endIndex index into the route's points, and startPoint and endPoint carry the
     * matching positions. Any of them may be null, so callers check before indexing.
     */
    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final NaviTraffic navi_traffic;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer startIndex;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer endIndex;
    @ProtoField(tag = 4, type = Message.Datatype.MESSAGE)
    public final DoublePoint startPoint;
    @ProtoField(tag = 5, type = Message.Datatype.MESSAGE)
    public final DoublePoint endPoint;

    private TrafficItem(Builder builder) {
        navi_traffic = builder.navi_traffic;
        startIndex = builder.startIndex;
        endIndex = builder.endIndex;
        startPoint = builder.startPoint;
        endPoint = builder.endPoint;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrafficItem)) {
            return false;
        }
        TrafficItem o = (TrafficItem) other;
        // The nested event and both points are compared by value, through their own equals.
        return equals(navi_traffic, o.navi_traffic)
                && equals(startIndex, o.startIndex)
                && equals(endIndex, o.endIndex)
                && equals(startPoint, o.startPoint)
                && equals(endPoint, o.endPoint);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; adding a field to one means adding it to the
        // other.
        return java.util.Objects.hash(navi_traffic, startIndex, endIndex, startPoint, endPoint);
    }

    public static final class Builder extends Message.Builder<TrafficItem> {
        public NaviTraffic navi_traffic;
        public Integer startIndex;
        public Integer endIndex;
        public DoublePoint startPoint;
        public DoublePoint endPoint;

        public Builder() {
        }

        /**
         * Copies the references to the nested event and points, and a null message gives an empty
         * builder.
         */
        public Builder(TrafficItem message) {
            super(message);
            if (message == null) {
                return;
            }
            navi_traffic = message.navi_traffic;
            startIndex = message.startIndex;
            endIndex = message.endIndex;
            startPoint = message.startPoint;
            endPoint = message.endPoint;
        }

        public Builder navi_traffic(NaviTraffic navi_traffic) {
            this.navi_traffic = navi_traffic;
            return this;
        }

        public Builder startIndex(Integer startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder endIndex(Integer endIndex) {
            this.endIndex = endIndex;
            return this;
        }

        public Builder startPoint(DoublePoint startPoint) {
            this.startPoint = startPoint;
            return this;
        }

        public Builder endPoint(DoublePoint endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        @Override
        public TrafficItem build() {
            return new TrafficItem(this);
        }
    }
}
