package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * What route is asked for: ends, pass points, the current navigation state and history.
 */
public final class RouteInfo extends Message {
    /**
     * Every field is optional, and null means absent on the wire. Boxed values must be
     * null-checked before unboxing. The start, end and pass points reuse the DoublePoint type of
     * the order route package.
     */
    @ProtoField(tag = 1)
    public final com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint startPoint;
    @ProtoField(tag = 2)
    public final com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint endPoint;
    /**
     * This is a repeated field, and list order is kept on the wire, so pass points are sent in the
     * order given.
     */
    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint.class)
    public final List<com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint> passPoint;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer eventType;
    @ProtoField(tag = 5)
    public final com.didi.hawiinav.v2.pb.order_route_api_proto.NaviStatus naviStatus;
    /**
     * lastRouteId is INT64, the same width as RouteGuidanceInfo.routeid, so a route id taken from
     * an answer fits here without narrowing.
     */
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long lastRouteId;
    @ProtoField(tag = 7)
    public final BindInfo bindInfo;
    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer routeCnt;
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public final Integer routeScene;
    @ProtoField(tag = 10)
    public final com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj trajs;
    /**
     * The field keeps its underscore name, and the Builder setter uses the same name.
     */
    @ProtoField(tag = 11, type = Message.Datatype.INT64)
    public final Long press_dia_link;
    @ProtoField(tag = 12)
    public final Time time;
    /**
     * cityId is a string on the wire even though it names an id, so a numeric id must be turned
     * into text before it is set.
     */
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String cityId;
    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public final Integer biztype;
    @ProtoField(tag = 15, type = Message.Datatype.INT32)
    public final Integer yawVersion;
    @ProtoField(tag = 16, type = Message.Datatype.INT32)
    public final Integer yawType;

    private RouteInfo(Builder builder) {
        this.startPoint = builder.startPoint;
        this.endPoint = builder.endPoint;
        // immutableCopyOf gives the message an unmodifiable snapshot of the builder's list. A null
        // list becomes an empty one, so readers never see null here.
        this.passPoint = immutableCopyOf(builder.passPoint);
        this.eventType = builder.eventType;
        this.naviStatus = builder.naviStatus;
        this.lastRouteId = builder.lastRouteId;
        this.bindInfo = builder.bindInfo;
        this.routeCnt = builder.routeCnt;
        this.routeScene = builder.routeScene;
        this.trajs = builder.trajs;
        this.press_dia_link = builder.press_dia_link;
        this.time = builder.time;
        this.cityId = builder.cityId;
        this.biztype = builder.biztype;
        this.yawVersion = builder.yawVersion;
        this.yawType = builder.yawType;
        setBuilder(builder);
    }

    /**
     * passPoint keeps the caller's list as it is. Changes made to that list before build() still
     * reach the message.
     */
    public static final class Builder extends Message.Builder<RouteInfo> {
        public com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint startPoint;
        public com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint endPoint;
        public List<com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint> passPoint;
        public Integer eventType;
        public com.didi.hawiinav.v2.pb.order_route_api_proto.NaviStatus naviStatus;
        public Long lastRouteId;
        public BindInfo bindInfo;
        public Integer routeCnt;
        public Integer routeScene;
        public com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj trajs;
        public Long press_dia_link;
        public Time time;
        public String cityId;
        public Integer biztype;
        public Integer yawVersion;
        public Integer yawType;

        public Builder startPoint(com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint startPoint) {
            this.startPoint = startPoint;
            return this;
        }

        public Builder endPoint(com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder passPoint(List<com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint> passPoint) {
            this.passPoint = passPoint;
            return this;
        }

        public Builder eventType(Integer eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder naviStatus(com.didi.hawiinav.v2.pb.order_route_api_proto.NaviStatus naviStatus) {
            this.naviStatus = naviStatus;
            return this;
        }

        public Builder lastRouteId(Long lastRouteId) {
            this.lastRouteId = lastRouteId;
            return this;
        }

        public Builder bindInfo(BindInfo bindInfo) {
            this.bindInfo = bindInfo;
            return this;
        }

        public Builder routeCnt(Integer routeCnt) {
            this.routeCnt = routeCnt;
            return this;
        }

        public Builder routeScene(Integer routeScene) {
            this.routeScene = routeScene;
            return this;
        }

        public Builder trajs(com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj trajs) {
            this.trajs = trajs;
            return this;
        }

        public Builder press_dia_link(Long press_dia_link) {
            this.press_dia_link = press_dia_link;
            return this;
        }

        public Builder time(Time time) {
            this.time = time;
            return this;
        }

        public Builder cityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder biztype(Integer biztype) {
            this.biztype = biztype;
            return this;
        }

        public Builder yawVersion(Integer yawVersion) {
            this.yawVersion = yawVersion;
            return this;
        }

        public Builder yawType(Integer yawType) {
            this.yawType = yawType;
            return this;
        }

        @Override
        public RouteInfo build() {
            return new RouteInfo(this);
        }
    }
}
