package com.didi.map.setting.sdk.business.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A driver's navigation settings as the settings service stores them.
 */
public final class ConfInfo extends Message {

    /**
     * Every field is boxed, so an absent field reads as null, distinct from false; toSettingData
     * relies on this to keep defaults. Tag numbers define the wire format and must not change or
     * be reused.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final NaviType naviType;
    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean autoNavi;
    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public final Boolean tripAutoNavi;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final NightMode nightmode;
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final ViewMode viewMode;
    @ProtoField(tag = 7, type = Message.Datatype.BOOL)
    public final Boolean traffic;
    @ProtoField(tag = 8, type = Message.Datatype.BOOL)
    public final Boolean dstGuideLine;
    @ProtoField(tag = 9, type = Message.Datatype.BOOL)
    public final Boolean broadcast;
    @ProtoField(tag = 10, type = Message.Datatype.BOOL)
    public final Boolean lightColumn;
    @ProtoField(tag = 11, type = Message.Datatype.BOOL)
    public final Boolean mjoNavi;
    @ProtoField(tag = 12, type = Message.Datatype.BOOL)
    public final Boolean voiceAssist;

    /**
     * Fields are final; to change one, build a new message through new Builder(message).
     */
    private ConfInfo(Builder builder) {
        timestamp = builder.timestamp;
        naviType = builder.naviType;
        autoNavi = builder.autoNavi;
        tripAutoNavi = builder.tripAutoNavi;
        nightmode = builder.nightmode;
        viewMode = builder.viewMode;
        traffic = builder.traffic;
        dstGuideLine = builder.dstGuideLine;
        broadcast = builder.broadcast;
        lightColumn = builder.lightColumn;
        mjoNavi = builder.mjoNavi;
        voiceAssist = builder.voiceAssist;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfInfo)) {
            return false;
        }
        ConfInfo o = (ConfInfo) other;
        // Compares all twelve fields with null-safe checks; a new field must be added here and in
        // hashCode alike.
        return equals(timestamp, o.timestamp) && equals(naviType, o.naviType) && equals(autoNavi, o.autoNavi)
                && equals(tripAutoNavi, o.tripAutoNavi) && equals(nightmode, o.nightmode)
                && equals(viewMode, o.viewMode) && equals(traffic, o.traffic)
                && equals(dstGuideLine, o.dstGuideLine) && equals(broadcast, o.broadcast)
                && equals(lightColumn, o.lightColumn) && equals(mjoNavi, o.mjoNavi)
                && equals(voiceAssist, o.voiceAssist);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals, so that equal messages hash alike.
        return java.util.Objects.hash(timestamp, naviType, autoNavi, tripAutoNavi, nightmode, viewMode, traffic,
                dstGuideLine, broadcast, lightColumn, mjoNavi, voiceAssist);
    }

    public static final class Builder extends Message.Builder<ConfInfo> {
        public Long timestamp;
        public NaviType naviType;
        public Boolean autoNavi;
        public Boolean tripAutoNavi;
        public NightMode nightmode;
        public ViewMode viewMode;
        public Boolean traffic;
        public Boolean dstGuideLine;
        public Boolean broadcast;
        public Boolean lightColumn;
        public Boolean mjoNavi;
        public Boolean voiceAssist;

        public Builder() {
        }

        public Builder(ConfInfo message) {
            super(message);
            // A null message leaves every field null, as with the empty builder.
            if (message == null) {
                return;
            }
            timestamp = message.timestamp;
            naviType = message.naviType;
            autoNavi = message.autoNavi;
            tripAutoNavi = message.tripAutoNavi;
            nightmode = message.nightmode;
            viewMode = message.viewMode;
            traffic = message.traffic;
            dstGuideLine = message.dstGuideLine;
            broadcast = message.broadcast;
            lightColumn = message.lightColumn;
            mjoNavi = message.mjoNavi;
            voiceAssist = message.voiceAssist;
        }

        /**
         * Setters return the builder for chaining and check nothing; passing null leaves the field
         * absent.
         */
        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder naviType(NaviType naviType) {
            this.naviType = naviType;
            return this;
        }

        public Builder autoNavi(Boolean autoNavi) {
            this.autoNavi = autoNavi;
            return this;
        }

        public Builder tripAutoNavi(Boolean tripAutoNavi) {
            this.tripAutoNavi = tripAutoNavi;
            return this;
        }

        public Builder nightmode(NightMode nightmode) {
            this.nightmode = nightmode;
            return this;
        }

        public Builder viewMode(ViewMode viewMode) {
            this.viewMode = viewMode;
            return this;
        }

        public Builder traffic(Boolean traffic) {
            this.traffic = traffic;
            return this;
        }

        public Builder dstGuideLine(Boolean dstGuideLine) {
            this.dstGuideLine = dstGuideLine;
            return this;
        }

        public Builder broadcast(Boolean broadcast) {
            this.broadcast = broadcast;
            return this;
        }

        public Builder lightColumn(Boolean lightColumn) {
            this.lightColumn = lightColumn;
            return this;
        }

        public Builder mjoNavi(Boolean mjoNavi) {
            this.mjoNavi = mjoNavi;
            return this;
        }

        public Builder voiceAssist(Boolean voiceAssist) {
            this.voiceAssist = voiceAssist;
            return this;
        }

        @Override
        public ConfInfo build() {
            // No field is required; even an all-null builder builds.
            return new ConfInfo(this);
        }
    }
}
