/*
 * Base class for push listeners whose payload is a Wire protobuf message. Each instance works out
 * its concrete message class when it is built, decodes every incoming byte payload into that type,
 * and passes it to onMessage. The static WIRE decoder is shared with PushMessageReceiver and
 * parseMessage.
 */
package com.peltelin.driver.sdk.push;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.dpush.thread.ThreadMode;
import com.didichuxing.foundation.util.TypeResolver;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

public abstract class ProtoPushReceiver<T extends Message> extends DPushListener {
    /**
     * Shared by all subclasses and by PushMessageReceiver, so it is created only once per class
     * load.
     */
    static final Wire WIRE;
    private final Class<T> messageClass;

    static{
        WIRE = new Wire();
    }

    public ProtoPushReceiver() {
        // Every constructor does the same resolution, because each constructor only passes
        // different registration arguments to DPushListener.
        messageClass = (Class<T>) TypeResolver.resolveGenericClass(this);
    }

    public ProtoPushReceiver(int MsgId) {
        super(MsgId);
        messageClass = (Class<T>) TypeResolver.resolveGenericClass(this);
    }

    public ProtoPushReceiver(int MsgType, int PushMsgType) {
        super(MsgType, PushMsgType);
        messageClass = (Class<T>) TypeResolver.resolveGenericClass(this);
    }

    public ProtoPushReceiver(int MsgType, int PushMsgType, ThreadMode threadMode) {
        super(MsgType, PushMsgType, threadMode);
        messageClass = (Class<T>) TypeResolver.resolveGenericClass(this);
    }

    @Override
    public final void onMessageBytes(byte[] aBytes) {
        try {
            // If decoding fails, the stack trace is printed and onMessage is not called, so
            // subclasses only ever see successfully parsed messages.
            onMessage(WIRE.parseFrom(aBytes, messageClass));//parse aBytes to msg
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null instead of throwing when the bytes cannot be decoded; PushClient2.sendBytes
     * relies on this to stop before sending.
     */
    public static <T extends Message> T parseMessage(byte[] bytes,  Class<T> bClass) {
        try{
            return WIRE.parseFrom(bytes,bClass);
        }catch (Exception e){
            return null;
        }
    }

    protected abstract void onMessage(T data);
}
