/*
 * Registered as the MessageSender provider, it treats each message as a URL and hands it, with the
 * caller's context, to WebNavigator.openUrl.
 */
package com.peltelin.driver.privacy;

import android.content.Context;

import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.app.MessageSender;
import com.peltelin.driver.util.WebNavigator;

/**
 * 默认实现：交给 WebNavigator 处理。
 *
 */
@ProviderName(value = MessageSender.class)
public class PrivacyUrlOpener implements MessageSender {
    @Override
    public void sendMessage(Context context, String message) {
        WebNavigator.openUrl(context,message);
    }
}
