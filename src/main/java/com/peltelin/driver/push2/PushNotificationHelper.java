/*
 * Static helpers. The two show methods send an action string through PushConnector to the push
 * service. cancelNotification instead cancels notification id 0 directly through the system
 * NotificationManager.
 */
package com.peltelin.driver.push2;

import android.app.NotificationManager;
import android.content.Context;

import com.peltelin.driver.gsui.base.AppContext;

/**
 * 和Push相关的通知辅助类
 */
public final class PushNotificationHelper {

    private PushNotificationHelper() {

    }

    public static void showOnlineNotification() {
        PushConnector.getInstance(AppContext.getApplication()).sendPushAction("show_online");
    }

    public static void showRetryNotification() {
        PushConnector.getInstance(AppContext.getApplication()).sendPushAction("show_retry");
    }

    /**
     * Affects only id 0, not the R.string.app_name id that NotificationStateHandler uses for
     * foreground notifications.
     */
    public static void cancelNotification() {
        ((NotificationManager) AppContext
                .getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)
        ).cancel(0);
    }

}
