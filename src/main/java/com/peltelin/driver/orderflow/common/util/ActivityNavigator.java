/*
 * Singleton that forwards a page request, given as a JSON URL string, to the message sender proxy
 * for the calling activity.
 */
package com.peltelin.driver.orderflow.common.util;

import android.app.Activity;

import com.peltelin.driver.sdk.app.MessageSenderProxy;

/**
 * 页面跳转帮助类
 */
public final class ActivityNavigator {
    private static ActivityNavigator instance;

    private ActivityNavigator() {
    }

    public static synchronized ActivityNavigator getInstance(){
        if(instance == null){
            instance = new ActivityNavigator();
        }
        return instance;
    }

    public void openPage(Activity activity, String jsonUrl) {

        // Both arguments are required; if either is null the request is dropped and no message is
        // sent.
        if (activity == null || jsonUrl == null) {
            return;
        }

        MessageSenderProxy.getInstance().sendMessage(activity, jsonUrl);
    }
}
