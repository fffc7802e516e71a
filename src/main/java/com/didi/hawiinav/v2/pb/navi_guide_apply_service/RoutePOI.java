package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A pass point of the request as the route answer names it.
 */
public final class RoutePOI extends Message {
    /**
     * A field not set on the builder is null in the message, so readers must check name, addr and
     * geoPoint before using them.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String addr;
    @ProtoField(tag = 3)
    public final GeoPoint geoPoint;

    /**
     * The message keeps only references. Reassigning builder fields afterwards and building again
     * leaves this message unchanged.
     */
    private RoutePOI(Builder builder) {
        this.name = builder.name;
        this.addr = builder.addr;
        this.geoPoint = builder.geoPoint;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RoutePOI> {
        public String name;
        public String addr;
        public GeoPoint geoPoint;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder addr(String addr) {
            this.addr = addr;
            return this;
        }

        public Builder geoPoint(GeoPoint geoPoint) {
            this.geoPoint = geoPoint;
            return this;
        }

        @Override
        public RoutePOI build() {
            return new RoutePOI(this);
        }
    }
}
