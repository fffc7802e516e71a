/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): a received message with its bytes.
 */
package com.didi.sdk.push;

public class ByteArrayPushResponse implements PushResponse {
    private final int msgType;
    private final byte[] originData;
    private final byte[] seqId;

    public ByteArrayPushResponse(int msgType, byte[] originData, byte[] seqId) {
        this.msgType = msgType;
        this.originData = originData;
        this.seqId = seqId;
    }

    @Override
    public int getMsgType() {
        return msgType;
    }

    public byte[] getOriginData() {
        return originData;
    }

    public byte[] getSeqId() {
        return seqId;
    }
}
