package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request tracing ids.
 */
public final class TraceInfo extends Message {
    /**
     * hintCode is INT64, while spanId and traceId travel as strings. The ids are sent as given,
     * with no format check, and unset ones are left out of the request.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long hintCode;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String spanId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String traceId;

    private TraceInfo(Builder builder) {
        this.hintCode = builder.hintCode;
        this.spanId = builder.spanId;
        this.traceId = builder.traceId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<TraceInfo> {
        public Long hintCode;
        public String spanId;
        public String traceId;

        public Builder hintCode(Long hintCode) {
            this.hintCode = hintCode;
            return this;
        }

        public Builder spanId(String spanId) {
            this.spanId = spanId;
            return this;
        }

        public Builder traceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        @Override
        public TraceInfo build() {
            return new TraceInfo(this);
        }
    }
}
