package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Where the navigation is: the route point index passed and the position.
 */
public final class NaviStatus extends Message {

    /**
     * coorStart is an index into the route's points, not a distance. Both fields may be null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer coorStart;
    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final DoublePoint position;

    private NaviStatus(Builder builder) {
        coorStart = builder.coorStart;
        position = builder.position;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NaviStatus)) {
            return false;
        }
        NaviStatus o = (NaviStatus) other;
        // Compares the position by value through DoublePoint.equals.
        return equals(coorStart, o.coorStart)
                && equals(position, o.position);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(coorStart, position);
    }

    public static final class Builder extends Message.Builder<NaviStatus> {
        public Integer coorStart;
        public DoublePoint position;

        public Builder() {
        }

        /**
         * A null message leaves every field null.
         */
        public Builder(NaviStatus message) {
            super(message);
            if (message == null) {
                return;
            }
            coorStart = message.coorStart;
            position = message.position;
        }

        public Builder coorStart(Integer coorStart) {
            this.coorStart = coorStart;
            return this;
        }

        public Builder position(DoublePoint position) {
            this.position = position;
            return this;
        }

        @Override
        public NaviStatus build() {
            return new NaviStatus(this);
        }
    }
}
