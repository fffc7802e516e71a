package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point: lat/lng as float, optional name and uid, and the scaled double values of a trajectory base.
 */
public final class DoublePoint extends Message {
    /**
     * Stored as floats. Near longitude 116 a float resolves only about 0.0000076 degrees, while
     * dlat and dlng are doubles and keep far more digits.
     */
    @ProtoField(tag = 1, type = Message.Datatype.FLOAT)
    public final Float lat;
    @ProtoField(tag = 2, type = Message.Datatype.FLOAT)
    public final Float lng;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String name;
    /**
     * name and UID are optional and stay null when unset.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String UID;
    /**
     * dlat and dlng are a separate pair from lat and lng. Both pairs may be null, so a reader must
     * know which pair the sender filled.
     */
    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double dlat;
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double dlng;

    private DoublePoint(Builder builder) {
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.name = builder.name;
        this.UID = builder.UID;
        this.dlat = builder.dlat;
        this.dlng = builder.dlng;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DoublePoint> {
        public Float lat;
        public Float lng;
        public String name;
        public String UID;
        public Double dlat;
        public Double dlng;

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder UID(String UID) {
            this.UID = UID;
            return this;
        }

        public Builder dlat(Double dlat) {
            this.dlat = dlat;
            return this;
        }

        public Builder dlng(Double dlng) {
            this.dlng = dlng;
            return this;
        }

        @Override
        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
