package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * The recent fixes, as parallel per-fix lists plus the delta-encoded path.
 */
public final class HisTraj extends Message {
    /**
     * The first seven lists are parallel: index i of each describes fix i. They must be filled in
     * the same order and to the same length.
     */
    @ProtoField(tag = 1, type = Message.Datatype.FLOAT, label = Message.Label.REPEATED)
    public final List<Float> hisAccuracy;
    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> hisDirection;
    /**
     * Each source goes on the wire as its getValue number, not its ordinal.
     */
    @ProtoField(tag = 3, type = Message.Datatype.ENUM, label = Message.Label.REPEATED, enumType = LocationSource.class)
    public final List<LocationSource> hisLocationSource;
    @ProtoField(tag = 4, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> hisSpeed;
    @ProtoField(tag = 5, type = Message.Datatype.INT64, label = Message.Label.REPEATED)
    public final List<Long> hisTimestamp;
    @ProtoField(tag = 6, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> satellitesNum;
    @ProtoField(tag = 7, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> flpExt;
    /**
     * The fixes' positions are not in the lists above; they live only in this delta-encoded path.
     */
    @ProtoField(tag = 8)
    public final DiffGeoPoints historyTraj;

    /**
     * Each list is taken on its own, and nothing here checks that their lengths agree.
     */
    private HisTraj(Builder builder) {
        this.hisAccuracy = immutableCopyOf(builder.hisAccuracy);
        this.hisDirection = immutableCopyOf(builder.hisDirection);
        this.hisLocationSource = immutableCopyOf(builder.hisLocationSource);
        this.hisSpeed = immutableCopyOf(builder.hisSpeed);
        this.hisTimestamp = immutableCopyOf(builder.hisTimestamp);
        this.satellitesNum = immutableCopyOf(builder.satellitesNum);
        this.flpExt = immutableCopyOf(builder.flpExt);
        this.historyTraj = builder.historyTraj;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<HisTraj> {
        public List<Float> hisAccuracy;
        public List<Integer> hisDirection;
        public List<LocationSource> hisLocationSource;
        public List<Integer> hisSpeed;
        public List<Long> hisTimestamp;
        public List<Integer> satellitesNum;
        public List<String> flpExt;
        public DiffGeoPoints historyTraj;

        public Builder hisAccuracy(List<Float> hisAccuracy) {
            this.hisAccuracy = hisAccuracy;
            return this;
        }

        public Builder hisDirection(List<Integer> hisDirection) {
            this.hisDirection = hisDirection;
            return this;
        }

        public Builder hisLocationSource(List<LocationSource> hisLocationSource) {
            this.hisLocationSource = hisLocationSource;
            return this;
        }

        public Builder hisSpeed(List<Integer> hisSpeed) {
            this.hisSpeed = hisSpeed;
            return this;
        }

        public Builder hisTimestamp(List<Long> hisTimestamp) {
            this.hisTimestamp = hisTimestamp;
            return this;
        }

        public Builder satellitesNum(List<Integer> satellitesNum) {
            this.satellitesNum = satellitesNum;
            return this;
        }

        public Builder flpExt(List<String> flpExt) {
            this.flpExt = flpExt;
            return this;
        }

        public Builder historyTraj(DiffGeoPoints historyTraj) {
            this.historyTraj = historyTraj;
            return this;
        }

        @Override
        public HisTraj build() {
            return new HisTraj(this);
        }
    }
}
