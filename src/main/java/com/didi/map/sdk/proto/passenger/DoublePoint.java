package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point of the passenger's traffic messages.
 */
public final class DoublePoint extends Message {

    /**
     * Both coordinates go out as 32-bit floats, and either is null when unset. The tag numbers
     * identify the fields on the wire and must not change.
     */
    @ProtoField(tag = 1, type = Message.Datatype.FLOAT)
    public final Float lat;
    @ProtoField(tag = 2, type = Message.Datatype.FLOAT)
    public final Float lng;

    private DoublePoint(Builder builder) {
        lat = builder.lat;
        lng = builder.lng;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Equal fields make equal points, and a null field only matches null.
        if (other == this) {
            return true;
        }
        if (!(other instanceof DoublePoint)) {
            return false;
        }
        DoublePoint o = (DoublePoint) other;
        return equals(lat, o.lat)
                && equals(lng, o.lng);
    }

    /**
     * Hashes the same fields equals compares, so keep the two in step when adding a field.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(lat, lng);
    }

    public static final class Builder extends Message.Builder<DoublePoint> {
        public Float lat;
        public Float lng;

        public Builder() {
        }

        /**
         * A null message gives an empty builder rather than failing.
         */
        public Builder(DoublePoint message) {
            super(message);
            if (message == null) {
                return;
            }
            lat = message.lat;
            lng = message.lng;
        }

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        @Override
        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
