package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A road name over a stretch of route.
 */
public final class RouteRoadName extends Message {
    /**
     * Unset fields stay null. A null name means the answer named no road for this stretch.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;
    /**
     * beginPos and endPos bound the stretch the name covers. Either may be null when the answer
     * leaves it out.
     */
    @ProtoField(tag = 2)
    public final MapRoutePoint beginPos;
    @ProtoField(tag = 3)
    public final MapRoutePoint endPos;

    private RouteRoadName(Builder builder) {
        this.name = builder.name;
        this.beginPos = builder.beginPos;
        this.endPos = builder.endPos;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RouteRoadName> {
        public String name;
        public MapRoutePoint beginPos;
        public MapRoutePoint endPos;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder beginPos(MapRoutePoint beginPos) {
            this.beginPos = beginPos;
            return this;
        }

        public Builder endPos(MapRoutePoint endPos) {
            this.endPos = endPos;
            return this;
        }

        @Override
        public RouteRoadName build() {
            return new RouteRoadName(this);
        }
    }
}
