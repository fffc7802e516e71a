package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A stretch of route drawn with its own marker.
 */
public final class MarkerSection extends Message {
    /**
     * beginPos and endPos each locate one end of the stretch by shape index and offset. Nothing
     * here requires begin to come before end, and either may be null.
     */
    @ProtoField(tag = 1)
    public final MapRoutePoint beginPos;
    @ProtoField(tag = 2)
    public final MapRoutePoint endPos;

    private MarkerSection(Builder builder) {
        this.beginPos = builder.beginPos;
        this.endPos = builder.endPos;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MarkerSection> {
        public MapRoutePoint beginPos;
        public MapRoutePoint endPos;

        public Builder beginPos(MapRoutePoint beginPos) {
            this.beginPos = beginPos;
            return this;
        }

        public Builder endPos(MapRoutePoint endPos) {
            this.endPos = endPos;
            return this;
        }

        @Override
        public MarkerSection build() {
            return new MarkerSection(this);
        }
    }
}
