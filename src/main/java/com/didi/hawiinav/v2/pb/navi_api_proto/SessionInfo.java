package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The navigation session and the request sequence number in it.
 */
public final class SessionInfo extends Message {
    /**
     * seq is INT64, so counting up by one per request stays far below 9,223,372,036,854,775,807. A
     * null seq or sessionId is left off the wire.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long seq;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String sessionId;

    private SessionInfo(Builder builder) {
        this.seq = builder.seq;
        this.sessionId = builder.sessionId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SessionInfo> {
        public Long seq;
        public String sessionId;

        public Builder seq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @Override
        public SessionInfo build() {
            return new SessionInfo(this);
        }
    }
}
