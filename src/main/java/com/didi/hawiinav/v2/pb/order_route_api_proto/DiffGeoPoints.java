package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * A delta-encoded path: a base point and the per-step differences (1e-7 degrees).
 */
public final class DiffGeoPoints extends Message {
    /**
     * Entry i of dlats and entry i of dlngs together form step i. Each step is added to the point
     * before it, starting from base. For example, a step of 100 moves 0.00001 degrees.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> dlats;
    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> dlngs;
    /**
     * Null when unset, and then the deltas have no point to start from.
     */
    @ProtoField(tag = 3)
    public final DoublePoint base;

    private DiffGeoPoints(Builder builder) {
        this.dlats = immutableCopyOf(builder.dlats);
        this.dlngs = immutableCopyOf(builder.dlngs);
        this.base = builder.base;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DiffGeoPoints> {
        public List<Integer> dlats;
        public List<Integer> dlngs;
        public DoublePoint base;

        public Builder dlats(List<Integer> dlats) {
            this.dlats = dlats;
            return this;
        }

        public Builder dlngs(List<Integer> dlngs) {
            this.dlngs = dlngs;
            return this;
        }

        public Builder base(DoublePoint base) {
            this.base = base;
            return this;
        }

        @Override
        public DiffGeoPoints build() {
            return new DiffGeoPoints(this);
        }
    }
}
