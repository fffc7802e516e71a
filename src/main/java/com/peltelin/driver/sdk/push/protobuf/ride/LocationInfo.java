package com.peltelin.driver.sdk.push.protobuf.ride;

import com.peltelin.driver.ntrack.MapTrackExtraPointData;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One track point with the phone's motion sensors, sent with a fee request.
 */
public final class LocationInfo extends Message {
    /**
     * Tags are each field's wire identity; renumbering or reusing one breaks readers of earlier
     * messages. Any field may be null, which means it is not sent.
     */
    @ProtoField(tag = 1, type = Message.Datatype.DOUBLE)
    public final Double x;
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double y;
    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final CoordinateType type;
    @ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
    public final Double accuracy;
    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double direction;
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double speed;
    /**
     * The motion values are 32-bit floats, while position, accuracy, direction and speed are
     * doubles.
     */
    @ProtoField(tag = 7, type = Message.Datatype.FLOAT)
    public final Float acceleratedSpeedX;
    @ProtoField(tag = 8, type = Message.Datatype.FLOAT)
    public final Float acceleratedSpeedY;
    @ProtoField(tag = 9, type = Message.Datatype.FLOAT)
    public final Float acceleratedSpeedZ;
    @ProtoField(tag = 10, type = Message.Datatype.FLOAT)
    public final Float includedAngleYaw;
    @ProtoField(tag = 11, type = Message.Datatype.FLOAT)
    public final Float includedAngleRoll;
    @ProtoField(tag = 12, type = Message.Datatype.FLOAT)
    public final Float includedAnglePitch;
    /**
     * Only 32 bits on the wire, unlike the fee request's 64-bit timestamp, so a caller holding a
     * long time value has to narrow it to fit.
     */
    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public final Integer timestamp;
    @ProtoField(tag = 14, type = Message.Datatype.ENUM)
    public final LocationType locType;
    /**
     * With no datatype given, this field is encoded as a nested message.
     */
    @ProtoField(tag = 15)
    public final MapTrackExtraPointData mapExtraPointData;

    /**
     * Assigns references as they are, so mapExtraPointData is the builder's own object. Nothing is
     * checked, so a point can be built with every field null.
     */
    private LocationInfo(Builder builder) {
        this.x = builder.x;
        this.y = builder.y;
        this.type = builder.type;
        this.accuracy = builder.accuracy;
        this.direction = builder.direction;
        this.speed = builder.speed;
        this.acceleratedSpeedX = builder.acceleratedSpeedX;
        this.acceleratedSpeedY = builder.acceleratedSpeedY;
        this.acceleratedSpeedZ = builder.acceleratedSpeedZ;
        this.includedAngleYaw = builder.includedAngleYaw;
        this.includedAngleRoll = builder.includedAngleRoll;
        this.includedAnglePitch = builder.includedAnglePitch;
        this.timestamp = builder.timestamp;
        this.locType = builder.locType;
        this.mapExtraPointData = builder.mapExtraPointData;
        // Carries the builder's unknown fields over to the message, so they survive re-encoding.
        setBuilder(builder);
    }

    /**
     * Mutable and reusable: each build() takes the field values as they are at that moment.
     */
    public static final class Builder extends Message.Builder<LocationInfo> {
        public Double x;
        public Double y;
        public CoordinateType type;
        public Double accuracy;
        public Double direction;
        public Double speed;
        public Float acceleratedSpeedX;
        public Float acceleratedSpeedY;
        public Float acceleratedSpeedZ;
        public Float includedAngleYaw;
        public Float includedAngleRoll;
        public Float includedAnglePitch;
        public Integer timestamp;
        public LocationType locType;
        public MapTrackExtraPointData mapExtraPointData;

        public Builder x(Double x) {
            this.x = x;
            return this;
        }

        public Builder y(Double y) {
            this.y = y;
            return this;
        }

        public Builder type(CoordinateType type) {
            this.type = type;
            return this;
        }

        public Builder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(Double direction) {
            this.direction = direction;
            return this;
        }

        public Builder speed(Double speed) {
            this.speed = speed;
            return this;
        }

        public Builder acceleratedSpeedX(Float acceleratedSpeedX) {
            this.acceleratedSpeedX = acceleratedSpeedX;
            return this;
        }

        public Builder acceleratedSpeedY(Float acceleratedSpeedY) {
            this.acceleratedSpeedY = acceleratedSpeedY;
            return this;
        }

        public Builder acceleratedSpeedZ(Float acceleratedSpeedZ) {
            this.acceleratedSpeedZ = acceleratedSpeedZ;
            return this;
        }

        public Builder includedAngleYaw(Float includedAngleYaw) {
            this.includedAngleYaw = includedAngleYaw;
            return this;
        }

        public Builder includedAngleRoll(Float includedAngleRoll) {
            this.includedAngleRoll = includedAngleRoll;
            return this;
        }

        public Builder includedAnglePitch(Float includedAnglePitch) {
            this.includedAnglePitch = includedAnglePitch;
            return this;
        }

        public Builder timestamp(Integer timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder locType(LocationType locType) {
            this.locType = locType;
            return this;
        }

        public Builder mapExtraPointData(MapTrackExtraPointData mapExtraPointData) {
            this.mapExtraPointData = mapExtraPointData;
            return this;
        }

        /**
         * There is no required-field check, so build() never rejects a point.
         */
        @Override
        public LocationInfo build() {
            return new LocationInfo(this);
        }
    }
}
