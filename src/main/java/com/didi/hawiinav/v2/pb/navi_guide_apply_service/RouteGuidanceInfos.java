package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * The routes of an answer and the pass points they go through.
 */
public final class RouteGuidanceInfos extends Message {
    /**
     * Tag numbers are the wire format shared with the route server. Renumbering or reusing a tag
     * breaks decoding of answers on either side.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = RouteGuidanceInfo.class)
    public final List<RouteGuidanceInfo> rginfo;
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = RoutePOI.class)
    public final List<RoutePOI> passingPoint;

    /**
     * Both fields are final and set only here. A list left unset on the builder still goes through
     * immutableCopyOf.
     */
    private RouteGuidanceInfos(Builder builder) {
        this.rginfo = immutableCopyOf(builder.rginfo);
        this.passingPoint = immutableCopyOf(builder.passingPoint);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RouteGuidanceInfos> {
        public List<RouteGuidanceInfo> rginfo;
        public List<RoutePOI> passingPoint;

        public Builder rginfo(List<RouteGuidanceInfo> rginfo) {
            this.rginfo = rginfo;
            return this;
        }

        public Builder passingPoint(List<RoutePOI> passingPoint) {
            this.passingPoint = passingPoint;
            return this;
        }

        @Override
        public RouteGuidanceInfos build() {
            return new RouteGuidanceInfos(this);
        }
    }
}
