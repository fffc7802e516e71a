package com.peltelin.driver.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.UserInfoManager;

import java.util.Iterator;
import java.util.Set;

/**
 * On the logout broadcast, finishes every activity still tracked in the weak activity map, and
 * ends the app's session when it still holds one.
 */
final class LoginOutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"didi.intent.action.loginOut_success".equals(intent.getAction())) {
            return;
        }

        Set<Activity> set = DriverLoginApplicationLifecycleListener.activities.keySet();
        if (set == null) {
            return;
        }
        Iterator<Activity> iterator = set.iterator();
        if (iterator == null) {
            return;
        }
        // Entries whose activity has already been collected may yield null and are skipped.
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity == null) {
                continue;
            }
            activity.finish();
        }
        // the login SDK signed out on its own (the account was cancelled): the app's session ends too
        if (UserInfoManager.getInstance().isLoggedIn()) {
            UserInfoManager.getInstance().logout((Bundle) null);
        }
    }
}
