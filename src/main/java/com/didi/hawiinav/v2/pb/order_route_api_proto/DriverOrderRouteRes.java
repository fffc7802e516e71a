package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

import com.didi.map.sdk.proto.driver.OdPoint;

import java.util.List;

/**
 * The route server's answer: status, the packed RouteGuidanceInfos, extra data and the order's
 * pick-up and drop-off points.
 */
public final class DriverOrderRouteRes extends Message {
    /**
     * Boxed and null when the answer leaves it out, so check for null before comparing the status.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ret;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String msg;
    /**
     * Opaque bytes here: the RouteGuidanceInfos inside must be decoded separately. The field is
     * null when the answer carries none.
     */
    @ProtoField(tag = 3, type = Message.Datatype.BYTES)
    public final ByteString routeEngineResPack;
    @ProtoField(tag = 4, type = Message.Datatype.FLOAT)
    public final Float confidence;
    /**
     * extendData and event are raw bytes as well, and nothing here parses them.
     */
    @ProtoField(tag = 5, type = Message.Datatype.BYTES)
    public final ByteString extendData;
    @ProtoField(tag = 6, type = Message.Datatype.BYTES)
    public final ByteString event;
    @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = OdPoint.class)
    public final List<OdPoint> odPoints;

    private DriverOrderRouteRes(Builder builder) {
        this.ret = builder.ret;
        this.msg = builder.msg;
        this.routeEngineResPack = builder.routeEngineResPack;
        this.confidence = builder.confidence;
        this.extendData = builder.extendData;
        this.event = builder.event;
        this.odPoints = immutableCopyOf(builder.odPoints);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverOrderRouteRes> {
        public Integer ret;
        public String msg;
        public ByteString routeEngineResPack;
        public Float confidence;
        public ByteString extendData;
        public ByteString event;
        public List<OdPoint> odPoints;

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder routeEngineResPack(ByteString routeEngineResPack) {
            this.routeEngineResPack = routeEngineResPack;
            return this;
        }

        public Builder confidence(Float confidence) {
            this.confidence = confidence;
            return this;
        }

        public Builder extendData(ByteString extendData) {
            this.extendData = extendData;
            return this;
        }

        public Builder event(ByteString event) {
            this.event = event;
            return this;
        }

        /**
         * Only this list setter passes its argument through checkForNulls. The other list setters
         * here store the list as given.
         */
        public Builder odPoints(List<OdPoint> odPoints) {
            this.odPoints = checkForNulls(odPoints);
            return this;
        }

        @Override
        public DriverOrderRouteRes build() {
            return new DriverOrderRouteRes(this);
        }
    }
}
