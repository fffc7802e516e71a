package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Features the answer may carry (1 on, 0 off).
 */
public final class SwitchInfo extends Message {
    /**
     * Integer switches use 1 for on and 0 for off. Null is not the same as 0: a null switch is not
     * written at all, so the receiver sees it as absent, not as off.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer cameraDisplay;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer diaUpgrade;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer fbRoadname;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer fishbone;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer multi;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer ngFlag;
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer ngVersion;
    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer vector;
    /**
     * needMjo is the only BOOL field. It takes true or false, not 1 or 0, and is encoded as a
     * protobuf bool.
     */
    @ProtoField(tag = 9, type = Message.Datatype.BOOL)
    public final Boolean needMjo;
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public final Integer needMission;
    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public final Integer needTrafficEvent;

    /**
     * Values are taken as they stand. Nothing checks that a switch is 0 or 1, so any INT32 set on
     * the builder is sent.
     */
    private SwitchInfo(Builder builder) {
        this.cameraDisplay = builder.cameraDisplay;
        this.diaUpgrade = builder.diaUpgrade;
        this.fbRoadname = builder.fbRoadname;
        this.fishbone = builder.fishbone;
        this.multi = builder.multi;
        this.ngFlag = builder.ngFlag;
        this.ngVersion = builder.ngVersion;
        this.vector = builder.vector;
        this.needMjo = builder.needMjo;
        this.needMission = builder.needMission;
        this.needTrafficEvent = builder.needTrafficEvent;
        setBuilder(builder);
    }

    /**
     * Tags 1 to 11 fix the wire layout. A new switch needs a new tag, never a reused one, or older
     * peers will misread it.
     */
    public static final class Builder extends Message.Builder<SwitchInfo> {
        public Integer cameraDisplay;
        public Integer diaUpgrade;
        public Integer fbRoadname;
        public Integer fishbone;
        public Integer multi;
        public Integer ngFlag;
        public Integer ngVersion;
        public Integer vector;
        public Boolean needMjo;
        public Integer needMission;
        public Integer needTrafficEvent;

        public Builder cameraDisplay(Integer cameraDisplay) {
            this.cameraDisplay = cameraDisplay;
            return this;
        }

        public Builder diaUpgrade(Integer diaUpgrade) {
            this.diaUpgrade = diaUpgrade;
            return this;
        }

        public Builder fbRoadname(Integer fbRoadname) {
            this.fbRoadname = fbRoadname;
            return this;
        }

        public Builder fishbone(Integer fishbone) {
            this.fishbone = fishbone;
            return this;
        }

        public Builder multi(Integer multi) {
            this.multi = multi;
            return this;
        }

        public Builder ngFlag(Integer ngFlag) {
            this.ngFlag = ngFlag;
            return this;
        }

        public Builder ngVersion(Integer ngVersion) {
            this.ngVersion = ngVersion;
            return this;
        }

        public Builder vector(Integer vector) {
            this.vector = vector;
            return this;
        }

        public Builder needMjo(Boolean needMjo) {
            this.needMjo = needMjo;
            return this;
        }

        public Builder needMission(Integer needMission) {
            this.needMission = needMission;
            return this;
        }

        public Builder needTrafficEvent(Integer needTrafficEvent) {
            this.needTrafficEvent = needTrafficEvent;
            return this;
        }

        @Override
        public SwitchInfo build() {
            return new SwitchInfo(this);
        }
    }
}
