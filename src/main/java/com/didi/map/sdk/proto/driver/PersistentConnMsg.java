package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

/**
 * A message over the long connection: its type and the encoded payload.
 */
public final class PersistentConnMsg extends Message {

    /**
     * type says what msg holds; msg stays encoded and is not parsed here.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final Type type;
    /**
     * ByteString is immutable, so the payload cannot change after build.
     */
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString msg;

    private PersistentConnMsg(Builder builder) {
        type = builder.type;
        msg = builder.msg;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PersistentConnMsg)) {
            return false;
        }
        PersistentConnMsg o = (PersistentConnMsg) other;
        // msg compares byte by byte through ByteString.equals.
        return equals(type, o.type)
                && equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, msg);
    }

    public static enum Type implements com.squareup.wire.ProtoEnum {
        /**
         * The numbers are the wire values, 1 and 2; renumbering breaks peers already using them.
         */
        ReportDrvStatus(1),
        PushTraffic(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }


    public static final class Builder extends Message.Builder<PersistentConnMsg> {
        public Type type;
        public ByteString msg;

        public Builder() {
        }

        /**
         * A null message leaves an empty builder.
         */
        public Builder(PersistentConnMsg message) {
            super(message);
            if (message == null) {
                return;
            }
            type = message.type;
            msg = message.msg;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder msg(ByteString msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public PersistentConnMsg build() {
            return new PersistentConnMsg(this);
        }
    }
}
