package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A key/value tag of a route, with a position for point tags.
 */
public final class RouteTag extends Message {
    /**
     * key and value are separate optional strings and either may be null, so a lookup by key must
     * tolerate null keys.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String key;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String value;
    /**
     * Null for tags that are not tied to a point.
     */
    @ProtoField(tag = 3)
    public final GeoPoint pos;

    private RouteTag(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.pos = builder.pos;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RouteTag> {
        public String key;
        public String value;
        public GeoPoint pos;

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder pos(GeoPoint pos) {
            this.pos = pos;
            return this;
        }

        @Override
        public RouteTag build() {
            return new RouteTag(this);
        }
    }
}
