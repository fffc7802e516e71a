package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The asking SDK and device.
 */
public final class SdkInfo extends Message {
    /**
     * All five values are strings except reqTime, which is INT64. None is checked, and a null one
     * is simply not sent.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String didiVersion;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String imei;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String os;
    /**
     * This is a 64-bit field, so a value as large as 1,700,000,000,000 fits here, which a 32-bit
     * field could not hold.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT64)
    public final Long reqTime;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String version;

    private SdkInfo(Builder builder) {
        this.didiVersion = builder.didiVersion;
        this.imei = builder.imei;
        this.os = builder.os;
        this.reqTime = builder.reqTime;
        this.version = builder.version;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SdkInfo> {
        public String didiVersion;
        public String imei;
        public String os;
        public Long reqTime;
        public String version;

        public Builder didiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder reqTime(Long reqTime) {
            this.reqTime = reqTime;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        @Override
        public SdkInfo build() {
            return new SdkInfo(this);
        }
    }
}
