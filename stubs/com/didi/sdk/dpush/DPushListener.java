/*
 * Stand-in for the push SDK's dispatcher (com.didi.sdk.dpush, outside code): a listener for the messages
 * of one connection message type and, for app messages, one push type (the BinaryMsg envelope's type).
 * A push type below 0 takes every message of the message type.
 */
package com.didi.sdk.dpush;

import com.didi.sdk.dpush.thread.ThreadMode;
import com.didi.sdk.tpush.protobuf.MsgType;

public abstract class DPushListener {
    public static final int ANY_PUSH_TYPE = -1;

    private final int msgType;
    private final int pushMsgType;
    private final ThreadMode threadMode;

    public DPushListener() {
        this(MsgType.kMsgTypeAppPushMessageReq.getValue(), ANY_PUSH_TYPE, ThreadMode.POSTING);
    }

    public DPushListener(int msgType) {
        this(msgType, ANY_PUSH_TYPE, ThreadMode.POSTING);
    }

    public DPushListener(int msgType, int pushMsgType) {
        this(msgType, pushMsgType, ThreadMode.POSTING);
    }

    public DPushListener(int msgType, int pushMsgType, ThreadMode threadMode) {
        this.msgType = msgType;
        this.pushMsgType = pushMsgType;
        this.threadMode = threadMode == null ? ThreadMode.POSTING : threadMode;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The same as getMsgType. */
    public int getMessageType() {
        return msgType;
    }

    public int getPushMsgType() {
        return pushMsgType;
    }

    public ThreadMode getThreadMode() {
        return threadMode;
    }

    /** The whole message as received (for app messages the BinaryMsg envelope). */
    public abstract void onMessageBytes(byte[] bytes);
}
