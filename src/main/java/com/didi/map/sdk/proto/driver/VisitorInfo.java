package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Who reports: app version, device, driver credentials and the time.
 */
public final class VisitorInfo extends Message {

    /**
     * Tags 1 to 6 are the wire numbers; keep them and give new fields new tags.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String didiVersion;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String imei;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String token;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String phoneNum;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final enumOSType OS;
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long timeStampSec;

    /**
     * All fields may be null when unset; setBuilder carries over the builder's unknown fields.
     */
    private VisitorInfo(Builder builder) {
        didiVersion = builder.didiVersion;
        imei = builder.imei;
        token = builder.token;
        phoneNum = builder.phoneNum;
        OS = builder.OS;
        timeStampSec = builder.timeStampSec;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VisitorInfo)) {
            return false;
        }
        VisitorInfo o = (VisitorInfo) other;
        // Null-safe per field; two reports that differ only in timeStampSec are not equal.
        return equals(didiVersion, o.didiVersion)
                && equals(imei, o.imei)
                && equals(token, o.token)
                && equals(phoneNum, o.phoneNum)
                && equals(OS, o.OS)
                && equals(timeStampSec, o.timeStampSec);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals.
        return java.util.Objects.hash(didiVersion, imei, token, phoneNum, OS, timeStampSec);
    }

    public static final class Builder extends Message.Builder<VisitorInfo> {
        public String didiVersion;
        public String imei;
        public String token;
        public String phoneNum;
        public enumOSType OS;
        public Long timeStampSec;

        public Builder() {
        }

        /**
         * A null message leaves an empty builder.
         */
        public Builder(VisitorInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            didiVersion = message.didiVersion;
            imei = message.imei;
            token = message.token;
            phoneNum = message.phoneNum;
            OS = message.OS;
            timeStampSec = message.timeStampSec;
        }

        public Builder didiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder phoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder OS(enumOSType OS) {
            this.OS = OS;
            return this;
        }

        public Builder timeStampSec(Long timeStampSec) {
            this.timeStampSec = timeStampSec;
            return this;
        }

        /**
         * Nothing is required, so any field may be null.
         */
        @Override
        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
