package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A located point with its speed, accuracy and times.
 */
public final class DoublePoint extends Message {

    /**
     * lat and lng are 32-bit floats. Near 116 degrees one step is 2^-17, about 7.6e-6 degrees, or
     * 0.85 m of longitude at the equator.
     */
    @ProtoField(tag = 1, type = Message.Datatype.FLOAT)
    public final Float lat;
    @ProtoField(tag = 2, type = Message.Datatype.FLOAT)
    public final Float lng;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer speed;
    /**
     * A double, unlike lat and lng, so it keeps full precision.
     */
    @ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
    public final Double accuracy;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long gpsTimestamp;
    /**
     * Encoded by LocationSource.getValue, 1 to 4, not by ordinal.
     */
    @ProtoField(tag = 7, type = Message.Datatype.ENUM)
    public final LocationSource gpsSource;

    /**
     * Unset fields stay null; setBuilder carries the builder's unknown fields into the message.
     */
    private DoublePoint(Builder builder) {
        lat = builder.lat;
        lng = builder.lng;
        speed = builder.speed;
        accuracy = builder.accuracy;
        timestamp = builder.timestamp;
        gpsTimestamp = builder.gpsTimestamp;
        gpsSource = builder.gpsSource;
        setBuilder(builder);
    }

    /**
     * Float and Double compare as boxed values, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DoublePoint)) {
            return false;
        }
        DoublePoint o = (DoublePoint) other;
        return equals(lat, o.lat)
                && equals(lng, o.lng)
                && equals(speed, o.speed)
                && equals(accuracy, o.accuracy)
                && equals(timestamp, o.timestamp)
                && equals(gpsTimestamp, o.gpsTimestamp)
                && equals(gpsSource, o.gpsSource);
    }

    @Override
    public int hashCode() {
        // Must hash the same seven fields that equals compares.
        return java.util.Objects.hash(lat, lng, speed, accuracy, timestamp, gpsTimestamp, gpsSource);
    }

    public static final class Builder extends Message.Builder<DoublePoint> {
        public Float lat;
        public Float lng;
        public Integer speed;
        public Double accuracy;
        public Long timestamp;
        public Long gpsTimestamp;
        public LocationSource gpsSource;

        public Builder() {
        }

        /**
         * A null message leaves an empty builder.
         */
        public Builder(DoublePoint message) {
            super(message);
            if (message == null) {
                return;
            }
            lat = message.lat;
            lng = message.lng;
            speed = message.speed;
            accuracy = message.accuracy;
            timestamp = message.timestamp;
            gpsTimestamp = message.gpsTimestamp;
            gpsSource = message.gpsSource;
        }

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        public Builder speed(Integer speed) {
            this.speed = speed;
            return this;
        }

        public Builder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder gpsTimestamp(Long gpsTimestamp) {
            this.gpsTimestamp = gpsTimestamp;
            return this;
        }

        public Builder gpsSource(LocationSource gpsSource) {
            this.gpsSource = gpsSource;
            return this;
        }

        /**
         * No field is required, so any may be null.
         */
        @Override
        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
