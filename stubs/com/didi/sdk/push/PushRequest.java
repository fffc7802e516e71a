/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): a message to send over the connection.
 */
package com.didi.sdk.push;

public class PushRequest {
    private final int msgType;
    private final byte[] data;
    private final byte[] seqIdOut;
    private final int priority;

    private PushRequest(Builder builder) {
        msgType = builder.msgType;
        data = builder.data;
        seqIdOut = builder.seqIdOut;
        priority = builder.priority;
    }

    public int getMsgType() {
        return msgType;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getSeqIdOut() {
        return seqIdOut;
    }

    public int getPriority() {
        return priority;
    }

    public static class Builder {
        private int msgType;
        private byte[] data;
        private byte[] seqIdOut;
        private int priority;

        public Builder msgType(int value) {
            msgType = value;
            return this;
        }

        public Builder data(byte[] value) {
            data = value;
            return this;
        }

        public Builder seqIdOut(byte[] value) {
            seqIdOut = value;
            return this;
        }

        public Builder priority(int value) {
            priority = value;
            return this;
        }

        public PushRequest build() {
            return new PushRequest(this);
        }
    }
}
