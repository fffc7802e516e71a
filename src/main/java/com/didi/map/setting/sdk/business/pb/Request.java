package com.didi.map.setting.sdk.business.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A fetch or update of a driver's navigation settings.
 */
public final class Request extends Message {

    /**
     * Every field is boxed, so an unset field stays absent from the message rather than sent as 0
     * or "". driverId is a Long on the wire, while SettingRequest keeps it as a String.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long driverId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer bizType;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long confVersion;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String version;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String idempotence;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String token;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String phone;
    @ProtoField(tag = 9, type = Message.Datatype.MESSAGE)
    public final ConfInfo confInfo;

    /**
     * Fields are final; to change one, build a new message through new Builder(message).
     */
    private Request(Builder builder) {
        driverId = builder.driverId;
        bizType = builder.bizType;
        confVersion = builder.confVersion;
        version = builder.version;
        timestamp = builder.timestamp;
        idempotence = builder.idempotence;
        token = builder.token;
        phone = builder.phone;
        confInfo = builder.confInfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Request)) {
            return false;
        }
        Request o = (Request) other;
        // Compares all nine fields, confInfo by its own equals; a new field must be added here and
        // in hashCode alike.
        return equals(driverId, o.driverId)
                && equals(bizType, o.bizType)
                && equals(confVersion, o.confVersion)
                && equals(version, o.version)
                && equals(timestamp, o.timestamp)
                && equals(idempotence, o.idempotence)
                && equals(token, o.token)
                && equals(phone, o.phone)
                && equals(confInfo, o.confInfo);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals, so that equal requests hash alike.
        return java.util.Objects.hash(driverId, bizType, confVersion, version, timestamp, idempotence, token, phone, confInfo);
    }

    public static final class Builder extends Message.Builder<Request> {
        public Long driverId;
        public Integer bizType;
        public Long confVersion;
        public String version;
        public Long timestamp;
        public String idempotence;
        public String token;
        public String phone;
        public ConfInfo confInfo;

        public Builder() {
        }

        public Builder(Request message) {
            super(message);
            // A null message leaves every field null, as with the empty builder.
            if (message == null) {
                return;
            }
            driverId = message.driverId;
            bizType = message.bizType;
            confVersion = message.confVersion;
            version = message.version;
            timestamp = message.timestamp;
            idempotence = message.idempotence;
            token = message.token;
            phone = message.phone;
            confInfo = message.confInfo;
        }

        /**
         * Setters return the builder for chaining and check nothing; passing null leaves the field
         * absent.
         */
        public Builder driverId(Long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder bizType(Integer bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder confVersion(Long confVersion) {
            this.confVersion = confVersion;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder idempotence(String idempotence) {
            this.idempotence = idempotence;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder confInfo(ConfInfo confInfo) {
            this.confInfo = confInfo;
            return this;
        }

        @Override
        public Request build() {
            // No field is required; even an all-null builder builds.
            return new Request(this);
        }
    }
}
