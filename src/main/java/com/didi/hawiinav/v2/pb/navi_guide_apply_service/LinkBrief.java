package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A main road of the route (the fishbone).
 */
public final class LinkBrief extends Message {
    /**
     * linkId is INT64 and roadName is a string, and together they name one main road.
     * RouteGuidanceInfo.fishbone holds a list of these. Either value may be null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long linkId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String roadName;

    private LinkBrief(Builder builder) {
        this.linkId = builder.linkId;
        this.roadName = builder.roadName;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LinkBrief> {
        public Long linkId;
        public String roadName;

        public Builder linkId(Long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder roadName(String roadName) {
            this.roadName = roadName;
            return this;
        }

        @Override
        public LinkBrief build() {
            return new LinkBrief(this);
        }
    }
}
