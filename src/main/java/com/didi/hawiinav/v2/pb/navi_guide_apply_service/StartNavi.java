package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * What is said when navigation starts.
 */
public final class StartNavi extends Message {
    /**
     * Null when the answer has no opening sentence, because the builder leaves it unset.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String sentence;

    private StartNavi(Builder builder) {
        this.sentence = builder.sentence;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<StartNavi> {
        public String sentence;

        public Builder sentence(String sentence) {
            this.sentence = sentence;
            return this;
        }

        @Override
        public StartNavi build() {
            return new StartNavi(this);
        }
    }
}
