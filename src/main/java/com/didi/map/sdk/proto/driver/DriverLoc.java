package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The driver's point and heading.
 */
public final class DriverLoc extends Message {

    /**
     * Tags are the wire numbers; a new field needs a new tag.
     */
    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final DoublePoint point;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer direction;

    /**
     * Unset fields stay null; setBuilder carries over the builder's unknown fields.
     */
    private DriverLoc(Builder builder) {
        point = builder.point;
        direction = builder.direction;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DriverLoc)) {
            return false;
        }
        DriverLoc o = (DriverLoc) other;
        // point is compared deeply through DoublePoint.equals.
        return equals(point, o.point)
                && equals(direction, o.direction);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals.
        return java.util.Objects.hash(point, direction);
    }

    public static final class Builder extends Message.Builder<DriverLoc> {
        public DoublePoint point;
        public Integer direction;

        public Builder() {
        }

        /**
         * A null message leaves an empty builder.
         */
        public Builder(DriverLoc message) {
            super(message);
            if (message == null) {
                return;
            }
            point = message.point;
            direction = message.direction;
        }

        public Builder point(DoublePoint point) {
            this.point = point;
            return this;
        }

        public Builder direction(Integer direction) {
            this.direction = direction;
            return this;
        }

        @Override
        public DriverLoc build() {
            return new DriverLoc(this);
        }
    }
}
