package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A destination (or pass point) display item: which one and where on the route.
 */
public final class DIDestination extends Message {
    /**
     * destNo says which destination or pass point this is. targetPos places it on the route by
     * shape index and offset. Either one is null when the sender omits it.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer destNo;
    @ProtoField(tag = 2)
    public final MapRoutePoint targetPos;

    private DIDestination(Builder builder) {
        this.destNo = builder.destNo;
        this.targetPos = builder.targetPos;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DIDestination> {
        public Integer destNo;
        public MapRoutePoint targetPos;

        public Builder destNo(Integer destNo) {
            this.destNo = destNo;
            return this;
        }

        public Builder targetPos(MapRoutePoint targetPos) {
            this.targetPos = targetPos;
            return this;
        }

        @Override
        public DIDestination build() {
            return new DIDestination(this);
        }
    }
}
