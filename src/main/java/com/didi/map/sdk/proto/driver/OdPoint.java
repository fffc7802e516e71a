package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A pick-up or drop-off point of an order on the driver's route.
 */
public final class OdPoint extends Message {

    /**
     * orderId is a number here, while DriverStatus carries orderID as a string.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long orderId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer odType;
    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE)
    public final DoublePoint point;

    /**
     * Unset fields stay null; setBuilder carries over the builder's unknown fields.
     */
    private OdPoint(Builder builder) {
        orderId = builder.orderId;
        odType = builder.odType;
        point = builder.point;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OdPoint)) {
            return false;
        }
        OdPoint o = (OdPoint) other;
        // Compares point deeply through DoublePoint.equals.
        return equals(orderId, o.orderId)
                && equals(odType, o.odType)
                && equals(point, o.point);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(orderId, odType, point);
    }

    /**
     * This builder has no setters or copy constructor; set the public fields directly before
     * build.
     */
    public static final class Builder extends Message.Builder<OdPoint> {
        public Long orderId;
        public Integer odType;
        public DoublePoint point;

        public Builder() {
        }

        @Override
        public OdPoint build() {
            return new OdPoint(this);
        }
    }
}
