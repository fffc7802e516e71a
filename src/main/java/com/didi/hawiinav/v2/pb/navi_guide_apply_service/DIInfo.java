package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A display item.
 */
public final class DIInfo extends Message {
    /**
     * infoKind is sent as the enum's numeric value, so DIKind_Destination travels as 1. infoDIDest
     * is a separate optional field, and nothing here ties it to the kind.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final DIKindEnum infoKind;
    @ProtoField(tag = 2)
    public final DIDestination infoDIDest;

    private DIInfo(Builder builder) {
        this.infoKind = builder.infoKind;
        this.infoDIDest = builder.infoDIDest;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DIInfo> {
        public DIKindEnum infoKind;
        public DIDestination infoDIDest;

        public Builder infoKind(DIKindEnum infoKind) {
            this.infoKind = infoKind;
            return this;
        }

        public Builder infoDIDest(DIDestination infoDIDest) {
            this.infoDIDest = infoDIDest;
            return this;
        }

        @Override
        public DIInfo build() {
            return new DIInfo(this);
        }
    }
}
