package com.peltelin.driver.ntrack;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * What the app was doing when a track point was taken: its state, its page and the coordinate
 * system of the point. Stored with the point and uploaded with it.
 */
public final class MapTrackExtraPointData extends Message {
    /**
     * Tags 1 to 3 are the wire format of stored and uploaded points, so they must never be
     * renumbered or reused.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final AppState app_state;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final AppPage app_page;
    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final CoordinateType coordinate_type;

    /**
     * Any field may be null; a null field is left out of the encoded message.
     */
    public MapTrackExtraPointData(AppState app_state, AppPage app_page, CoordinateType coordinate_type) {
        this.app_state = app_state;
        this.app_page = app_page;
        this.coordinate_type = coordinate_type;
    }

    private MapTrackExtraPointData(Builder builder) {
        this(builder.app_state, builder.app_page, builder.coordinate_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MapTrackExtraPointData)) {
            return false;
        }
        MapTrackExtraPointData o = (MapTrackExtraPointData) other;
        // Null fields match only null fields.
        return equals(app_state, o.app_state) && equals(app_page, o.app_page)
                && equals(coordinate_type, o.coordinate_type);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache in Message, where 0 means not yet computed. With all three fields
        // null the hash is 0, so it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = app_state != null ? app_state.hashCode() : 0;
            // The hash is (state * 37 + page) * 37 + coordinate, with 0 for a null field; for
            // example, 1, 2 and 3 give 1*37*37 + 2*37 + 3 = 1446.
            result = result * 37 + (app_page != null ? app_page.hashCode() : 0);
            result = result * 37 + (coordinate_type != null ? coordinate_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MapTrackExtraPointData> {
        public AppState app_state;
        public AppPage app_page;
        public CoordinateType coordinate_type;

        public Builder() {
        }

        public Builder(MapTrackExtraPointData message) {
            super(message);
            // A null message gives an empty builder; super(message) still runs first.
            if (message == null) {
                return;
            }
            this.app_state = message.app_state;
            this.app_page = message.app_page;
            this.coordinate_type = message.coordinate_type;
        }

        public Builder app_state(AppState app_state) {
            this.app_state = app_state;
            return this;
        }

        public Builder app_page(AppPage app_page) {
            this.app_page = app_page;
            return this;
        }

        public Builder coordinate_type(CoordinateType coordinate_type) {
            this.coordinate_type = coordinate_type;
            return this;
        }

        @Override
        public MapTrackExtraPointData build() {
            // No field is required, so build never rejects a builder.
            return new MapTrackExtraPointData(this);
        }
    }
}
