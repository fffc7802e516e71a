package com.didi.flp.protobuff;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * VDR position carried in the extend info (Wire 1.x message).
 */
public final class ExtraVdrPos extends Message {
    /**
     * As in ExtendInfo, the tags fix the encoded layout. Changing a tag or Datatype breaks reading
     * data encoded earlier.
     */
    @ProtoField(tag = 1, type = Message.Datatype.DOUBLE)
    public final Double longitude;
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double latitude;
    @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
    public final Double altitude;
    @ProtoField(tag = 4, type = Message.Datatype.FLOAT)
    public final Float speed;
    @ProtoField(tag = 5, type = Message.Datatype.FLOAT)
    public final Float bearing;
    @ProtoField(tag = 6, type = Message.Datatype.FLOAT)
    public final Float accuracy;
    /**
     * An INT64 field. The unit is whatever the writer puts in.
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public final Long time;
    @ProtoField(tag = 8, type = Message.Datatype.FLOAT)
    public final Float confidence_4use;

    /**
     * Only build() calls this. Every builder field must be copied here, or it stays null.
     */
    private ExtraVdrPos(Builder builder) {
        this.longitude = builder.longitude;
        this.latitude = builder.latitude;
        this.altitude = builder.altitude;
        this.speed = builder.speed;
        this.bearing = builder.bearing;
        this.accuracy = builder.accuracy;
        this.time = builder.time;
        this.confidence_4use = builder.confidence_4use;
        // This keeps the builder's unknown fields in the message, so they survive re-encoding.
        setBuilder(builder);
    }

    /**
     * Setters store values as given, null included, and return this for chaining.
     */
    public static final class Builder extends Message.Builder<ExtraVdrPos> {
        public Double longitude;
        public Double latitude;
        public Double altitude;
        public Float speed;
        public Float bearing;
        public Float accuracy;
        public Long time;
        public Float confidence_4use;

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder altitude(Double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder speed(Float speed) {
            this.speed = speed;
            return this;
        }

        public Builder bearing(Float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder accuracy(Float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder confidence_4use(Float confidence_4use) {
            this.confidence_4use = confidence_4use;
            return this;
        }

        @Override
        public ExtraVdrPos build() {
            // Nothing is validated, so unset fields stay null.
            return new ExtraVdrPos(this);
        }
    }
}
