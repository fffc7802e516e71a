package com.didi.nav.sdk.driver.psglocation.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 经纬度点
 */
public final class DoublePoint extends Message {
    /**
     * Longitude has tag 1 and latitude tag 2, and the constructor takes them in that order. Either
     * may be null when the field was absent.
     */
    @ProtoField(tag = 1, type = Message.Datatype.DOUBLE)
    public final Double dlng;
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double dlat;

    public DoublePoint(Double dlng, Double dlat) {
        this.dlng = dlng;
        this.dlat = dlat;
    }

    private DoublePoint(Builder builder) {
        this(builder.dlng, builder.dlat);
        // Keeps the builder's unknown fields with the message, as Wire's setBuilder does.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DoublePoint> {
        public Double dlng;
        public Double dlat;

        public Builder dlng(Double dlng) {
            this.dlng = dlng;
            return this;
        }

        public Builder dlat(Double dlat) {
            this.dlat = dlat;
            return this;
        }

        @Override
        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
