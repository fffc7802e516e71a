/*
 * Service contract for sending a message to a named channel.
 */
package com.peltelin.driver.sdk.app;

import android.content.Context;

@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface MessageSender {

    void sendMessage(Context context, String channel);
}
