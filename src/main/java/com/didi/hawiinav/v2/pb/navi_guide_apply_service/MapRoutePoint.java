package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point on the route: shape point index, offset after it (m) and position.
 */
public final class MapRoutePoint extends Message {
    /**
     * The position is coorIdx plus shapeOffset metres. For example, coorIdx 3 with shapeOffset 25
     * is 25 m past shape point 3. geoPoint is carried alongside as coordinates in its own field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer coorIdx;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer shapeOffset;
    @ProtoField(tag = 3)
    public final GeoPoint geoPoint;

    private MapRoutePoint(Builder builder) {
        this.coorIdx = builder.coorIdx;
        this.shapeOffset = builder.shapeOffset;
        this.geoPoint = builder.geoPoint;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MapRoutePoint> {
        public Integer coorIdx;
        public Integer shapeOffset;
        public GeoPoint geoPoint;

        public Builder coorIdx(Integer coorIdx) {
            this.coorIdx = coorIdx;
            return this;
        }

        public Builder shapeOffset(Integer shapeOffset) {
            this.shapeOffset = shapeOffset;
            return this;
        }

        public Builder geoPoint(GeoPoint geoPoint) {
            this.geoPoint = geoPoint;
            return this;
        }

        @Override
        public MapRoutePoint build() {
            return new MapRoutePoint(this);
        }
    }
}
