package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A route request as NaviRequestBuilder encodes it (Wire 1.x message).
 */
public final class MapNaviReq extends Message {
    /**
     * Tags 1 to 6 are each part's wire identity. A peer decodes by tag, not by name, so
     * renumbering breaks every existing reader. Any part left null is left out of the encoding.
     */
    @ProtoField(tag = 1)
    public final UserInfo userInfo;
    @ProtoField(tag = 2)
    public final RouteInfo routeInfo;
    @ProtoField(tag = 3)
    public final TraceInfo traceInfo;
    @ProtoField(tag = 4)
    public final SdkInfo sdkInfo;
    @ProtoField(tag = 5)
    public final SessionInfo sessionInfo;
    @ProtoField(tag = 6)
    public final SwitchInfo switchInfo;

    /**
     * Sub-messages are shared by reference, not rebuilt. setBuilder then carries any unknown
     * fields held by the builder into the message.
     */
    private MapNaviReq(Builder builder) {
        this.userInfo = builder.userInfo;
        this.routeInfo = builder.routeInfo;
        this.traceInfo = builder.traceInfo;
        this.sdkInfo = builder.sdkInfo;
        this.sessionInfo = builder.sessionInfo;
        this.switchInfo = builder.switchInfo;
        setBuilder(builder);
    }

    /**
     * Setters return the builder for chaining, and the public fields can also be set directly.
     */
    public static final class Builder extends Message.Builder<MapNaviReq> {
        public UserInfo userInfo;
        public RouteInfo routeInfo;
        public TraceInfo traceInfo;
        public SdkInfo sdkInfo;
        public SessionInfo sessionInfo;
        public SwitchInfo switchInfo;

        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder routeInfo(RouteInfo routeInfo) {
            this.routeInfo = routeInfo;
            return this;
        }

        public Builder traceInfo(TraceInfo traceInfo) {
            this.traceInfo = traceInfo;
            return this;
        }

        public Builder sdkInfo(SdkInfo sdkInfo) {
            this.sdkInfo = sdkInfo;
            return this;
        }

        public Builder sessionInfo(SessionInfo sessionInfo) {
            this.sessionInfo = sessionInfo;
            return this;
        }

        public Builder switchInfo(SwitchInfo switchInfo) {
            this.switchInfo = switchInfo;
            return this;
        }

        @Override
        public MapNaviReq build() {
            return new MapNaviReq(this);
        }
    }
}
