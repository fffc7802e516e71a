package com.didi.map.sdk.proto.passenger;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DiffGeoPoints;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * The driver's route as the passenger gets it: its id, the delta-encoded points, the traffic on
 * it and the time to arrival.
 */
public final class MapPassengeOrderRouteRes extends Message {

    /**
     * Every field is optional and null when the server leaves it out. The tags must match the
     * peer's schema.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long routeId;
    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final DiffGeoPoints routePoints;
    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = TrafficItem.class)
    public final List<TrafficItem> traffic;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer eta;

    private MapPassengeOrderRouteRes(Builder builder) {
        routeId = builder.routeId;
        routePoints = builder.routePoints;
        // The message keeps the list immutableCopyOf gives, not the builder's own list.
        traffic = immutableCopyOf(builder.traffic);
        eta = builder.eta;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MapPassengeOrderRouteRes)) {
            return false;
        }
        MapPassengeOrderRouteRes o = (MapPassengeOrderRouteRes) other;
        return equals(routeId, o.routeId)
                && equals(routePoints, o.routePoints)
                && equals(traffic, o.traffic)
                && equals(eta, o.eta);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals; a new field belongs in both.
        return java.util.Objects.hash(routeId, routePoints, traffic, eta);
    }

    public static final class Builder extends Message.Builder<MapPassengeOrderRouteRes> {
        public Long routeId;
        public DiffGeoPoints routePoints;
        public List<TrafficItem> traffic;
        public Integer eta;

        /**
         * This builder has no setters, so callers fill its public fields directly before build.
         */
        public Builder() {
        }

        @Override
        public MapPassengeOrderRouteRes build() {
            return new MapPassengeOrderRouteRes(this);
        }
    }
}
