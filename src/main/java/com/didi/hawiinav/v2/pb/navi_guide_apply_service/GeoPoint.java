package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point in degrees.
 */
public final class GeoPoint extends Message {
    /**
     * Longitude is tag 1 and latitude is tag 2, the reverse of the usual lat,lng order, so
     * swapping the setters moves the point. Both values are doubles in degrees.
     */
    @ProtoField(tag = 1, type = Message.Datatype.DOUBLE)
    public final Double lng;
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double lat;

    private GeoPoint(Builder builder) {
        this.lng = builder.lng;
        this.lat = builder.lat;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GeoPoint> {
        public Double lng;
        public Double lat;

        public Builder lng(Double lng) {
            this.lng = lng;
            return this;
        }

        public Builder lat(Double lat) {
            this.lat = lat;
            return this;
        }

        @Override
        public GeoPoint build() {
            return new GeoPoint(this);
        }
    }
}
