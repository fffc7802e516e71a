package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * One route of the answer: time (s), length (m), shape, names, traffic, events and tags.
 */
public final class RouteGuidanceInfo extends Message {
    /**
     * routeid is INT64, matching RouteInfo.lastRouteId, so an answer's id can be sent back
     * unchanged in the next request.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long routeid;
    /**
     * traffictime is in seconds and distance in metres, both INT32. A traffictime of 1800 is a
     * 30-minute route, and 2,147,483,647 m is far longer than any road route.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer traffictime;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer distance;
    /**
     * coor is the route shape. The MapRoutePoint values in this message, such as markerSection and
     * trafficLight, refer to its shape points by index.
     */
    @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = GeoPoint.class)
    public final List<GeoPoint> coor;
    @ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = Event.class)
    public final List<Event> event;
    @ProtoField(tag = 6)
    public final StartNavi startNavi;
    @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = MarkerSection.class)
    public final List<MarkerSection> markerSection;
    @ProtoField(tag = 8, label = Message.Label.REPEATED, messageType = RouteRoadName.class)
    public final List<RouteRoadName> roadName;
    @ProtoField(tag = 9, label = Message.Label.REPEATED, messageType = LinkBrief.class)
    public final List<LinkBrief> fishbone;
    @ProtoField(tag = 10, label = Message.Label.REPEATED, messageType = MapRoutePoint.class)
    public final List<MapRoutePoint> trafficLight;
    /**
     * args is carried as a string, and no field here parses it.
     */
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String args;
    @ProtoField(tag = 12)
    public final RouteTrafficInfo trafficInfo;
    @ProtoField(tag = 13, label = Message.Label.REPEATED, messageType = RouteTag.class)
    public final List<RouteTag> tag;

    private RouteGuidanceInfo(Builder builder) {
        this.routeid = builder.routeid;
        this.traffictime = builder.traffictime;
        this.distance = builder.distance;
        // Each repeated field goes through immutableCopyOf, so the message gets an unmodifiable
        // snapshot. A null builder list reads as empty, and later edits to the builder's list do
        // not reach the message.
        this.coor = immutableCopyOf(builder.coor);
        this.event = immutableCopyOf(builder.event);
        this.startNavi = builder.startNavi;
        this.markerSection = immutableCopyOf(builder.markerSection);
        this.roadName = immutableCopyOf(builder.roadName);
        this.fishbone = immutableCopyOf(builder.fishbone);
        this.trafficLight = immutableCopyOf(builder.trafficLight);
        this.args = builder.args;
        this.trafficInfo = builder.trafficInfo;
        this.tag = immutableCopyOf(builder.tag);
        setBuilder(builder);
    }

    /**
     * Builder list fields hold the caller's list until build(). Scalar and message fields are
     * assigned by reference.
     */
    public static final class Builder extends Message.Builder<RouteGuidanceInfo> {
        public Long routeid;
        public Integer traffictime;
        public Integer distance;
        public List<GeoPoint> coor;
        public List<Event> event;
        public StartNavi startNavi;
        public List<MarkerSection> markerSection;
        public List<RouteRoadName> roadName;
        public List<LinkBrief> fishbone;
        public List<MapRoutePoint> trafficLight;
        public String args;
        public RouteTrafficInfo trafficInfo;
        public List<RouteTag> tag;

        public Builder routeid(Long routeid) {
            this.routeid = routeid;
            return this;
        }

        public Builder traffictime(Integer traffictime) {
            this.traffictime = traffictime;
            return this;
        }

        public Builder distance(Integer distance) {
            this.distance = distance;
            return this;
        }

        public Builder coor(List<GeoPoint> coor) {
            this.coor = coor;
            return this;
        }

        public Builder event(List<Event> event) {
            this.event = event;
            return this;
        }

        public Builder startNavi(StartNavi startNavi) {
            this.startNavi = startNavi;
            return this;
        }

        public Builder markerSection(List<MarkerSection> markerSection) {
            this.markerSection = markerSection;
            return this;
        }

        public Builder roadName(List<RouteRoadName> roadName) {
            this.roadName = roadName;
            return this;
        }

        public Builder fishbone(List<LinkBrief> fishbone) {
            this.fishbone = fishbone;
            return this;
        }

        public Builder trafficLight(List<MapRoutePoint> trafficLight) {
            this.trafficLight = trafficLight;
            return this;
        }

        public Builder args(String args) {
            this.args = args;
            return this;
        }

        public Builder trafficInfo(RouteTrafficInfo trafficInfo) {
            this.trafficInfo = trafficInfo;
            return this;
        }

        public Builder tag(List<RouteTag> tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public RouteGuidanceInfo build() {
            return new RouteGuidanceInfo(this);
        }
    }
}
