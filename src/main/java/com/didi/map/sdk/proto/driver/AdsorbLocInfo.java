package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The driver's position matched to the route.
 */
public final class AdsorbLocInfo extends Message {

    /**
     * Tags are the field numbers on the wire. Keep them as they are and give any new field a new
     * tag, or peers decode the wrong field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final DriverLoc loc;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long routeID;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer geoIndex;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer geoDistanceM;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long linkID;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String mapVersion;

    /**
     * Every field may be null when unset; setBuilder carries the builder's unknown fields into the
     * message.
     */
    private AdsorbLocInfo(Builder builder) {
        loc = builder.loc;
        routeID = builder.routeID;
        geoIndex = builder.geoIndex;
        geoDistanceM = builder.geoDistanceM;
        linkID = builder.linkID;
        mapVersion = builder.mapVersion;
        setBuilder(builder);
    }

    /**
     * Compares field by field with the null-safe Message.equals, so two unset fields count as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdsorbLocInfo)) {
            return false;
        }
        AdsorbLocInfo o = (AdsorbLocInfo) other;
        return equals(loc, o.loc)
                && equals(routeID, o.routeID)
                && equals(geoIndex, o.geoIndex)
                && equals(geoDistanceM, o.geoDistanceM)
                && equals(linkID, o.linkID)
                && equals(mapVersion, o.mapVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; keep the two in step so equal messages
        // hash alike.
        return java.util.Objects.hash(loc, routeID, geoIndex, geoDistanceM, linkID, mapVersion);
    }

    public static final class Builder extends Message.Builder<AdsorbLocInfo> {
        public DriverLoc loc;
        public Long routeID;
        public Integer geoIndex;
        public Integer geoDistanceM;
        public Long linkID;
        public String mapVersion;

        public Builder() {
        }

        /**
         * Copies a message for editing; a null message leaves an empty builder.
         */
        public Builder(AdsorbLocInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            loc = message.loc;
            routeID = message.routeID;
            geoIndex = message.geoIndex;
            geoDistanceM = message.geoDistanceM;
            linkID = message.linkID;
            mapVersion = message.mapVersion;
        }

        public Builder loc(DriverLoc loc) {
            this.loc = loc;
            return this;
        }

        public Builder routeID(Long routeID) {
            this.routeID = routeID;
            return this;
        }

        public Builder geoIndex(Integer geoIndex) {
            this.geoIndex = geoIndex;
            return this;
        }

        public Builder geoDistanceM(Integer geoDistanceM) {
            this.geoDistanceM = geoDistanceM;
            return this;
        }

        public Builder linkID(Long linkID) {
            this.linkID = linkID;
            return this;
        }

        public Builder mapVersion(String mapVersion) {
            this.mapVersion = mapVersion;
            return this;
        }

        /**
         * Checks nothing, so any field of the result may be null.
         */
        @Override
        public AdsorbLocInfo build() {
            return new AdsorbLocInfo(this);
        }
    }
}
