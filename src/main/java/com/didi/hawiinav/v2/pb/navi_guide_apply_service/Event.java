package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A guidance event along the route.
 */
public final class Event extends Message {
    /**
     * eventKind travels as 0 for voice or 1 for display. diInfo is an independent optional field
     * and is null when absent from the message.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final EventKindEnum eventKind;
    @ProtoField(tag = 2)
    public final DIInfo diInfo;

    private Event(Builder builder) {
        this.eventKind = builder.eventKind;
        this.diInfo = builder.diInfo;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Event> {
        public EventKindEnum eventKind;
        public DIInfo diInfo;

        public Builder eventKind(EventKindEnum eventKind) {
            this.eventKind = eventKind;
            return this;
        }

        public Builder diInfo(DIInfo diInfo) {
            this.diInfo = diInfo;
            return this;
        }

        @Override
        public Event build() {
            return new Event(this);
        }
    }
}
