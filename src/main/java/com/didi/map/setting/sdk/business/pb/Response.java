package com.didi.map.setting.sdk.business.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The settings service's answer: an error code, or the stored settings and their version.
 */
public final class Response extends Message {

    /**
     * Tag numbers are the wire format; renumbering any tag breaks decoding of messages already
     * served. All four fields are boxed and null when not set.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer errCode;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String errMsg;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long confVersion;
    @ProtoField(tag = 4, type = Message.Datatype.MESSAGE)
    public final ConfInfo confInfo;

    private Response(Builder builder) {
        errCode = builder.errCode;
        errMsg = builder.errMsg;
        confVersion = builder.confVersion;
        confInfo = builder.confInfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Response)) {
            return false;
        }
        Response o = (Response) other;
        // Compares all four fields with the Wire base's null-tolerant equals; hashCode must hash
        // the same four.
        return equals(errCode, o.errCode)
                && equals(errMsg, o.errMsg)
                && equals(confVersion, o.confVersion)
                && equals(confInfo, o.confInfo);
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with equals when a tag is added.
        return java.util.Objects.hash(errCode, errMsg, confVersion, confInfo);
    }

    public static final class Builder extends Message.Builder<Response> {
        public Integer errCode;
        public String errMsg;
        public Long confVersion;
        public ConfInfo confInfo;

        public Builder() {
        }

        /**
         * A null message gives an empty builder; super(message) must come first in a Java
         * constructor.
         */
        public Builder(Response message) {
            super(message);
            if (message == null) {
                return;
            }
            errCode = message.errCode;
            errMsg = message.errMsg;
            confVersion = message.confVersion;
            confInfo = message.confInfo;
        }

        public Builder errCode(Integer errCode) {
            this.errCode = errCode;
            return this;
        }

        public Builder errMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder confVersion(Long confVersion) {
            this.confVersion = confVersion;
            return this;
        }

        public Builder confInfo(ConfInfo confInfo) {
            this.confInfo = confInfo;
            return this;
        }

        @Override
        public Response build() {
            // Nothing is checked here: any field of the built response may be null.
            return new Response(this);
        }
    }
}
