/*
 * Passes sendMessage to the first registered MessageSender, found once when getInstance first
 * builds the singleton; with none registered, the call is ignored.
 */
package com.peltelin.driver.sdk.app;

import android.content.Context;

public final class MessageSenderProxy implements MessageSender {

    private final MessageSender delegate;

    private MessageSenderProxy() {
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(MessageSender.class).first();
    }

    private static final class SingletonHolder {
        static final MessageSenderProxy instance = new MessageSenderProxy();
    }

    public static final MessageSenderProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final void sendMessage(Context context, String channel) {
        // No error or return value tells the caller that the call was ignored.
        if (delegate != null) {
            delegate.sendMessage(context, channel);
        }
    }
}
