/*
 * Implements the notification-service provider callback. For each connection state it replaces the
 * host service's foreground notification with one that matches the state, then sends a local
 * broadcast marking the link online or offline. Each helper first rechecks the push client's live
 * connection flag, so a state that no longer matches the connection does nothing. The connecting
 * and offline paths both send the offline broadcast; only the online path sends the online one.
 */
package com.peltelin.driver.push2;

import android.app.Service;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.sdk.app.NotificationServiceProvider;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.ui.NotificationHelper;

/**
 * Push状态改变处理，包括通知栏显示，发送状态改变广播等
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = NotificationServiceProvider.class)
public class NotificationStateHandler implements NotificationServiceProvider {

    private NotificationHelper notificationBuilder = new NotificationHelper();

    @Override
    public void notifyState(Service service, State state) {
        // States other than these three are ignored.
        switch (state) {
            case ONLINE:
                showOnlineNotification(service);
                break;
            case OFFLINE:
                showOfflineNotification(service);
                break;
            case CONNECTING:
                showConnectingNotification(service);
                break;
        }
    }

    private void showConnectingNotification(Service service) {
        // Skipped when already connected, when there is no service, or when no user is logged in.
        // Unlike the offline path, a logged-out user gets neither the connecting notification nor
        // its broadcast.
        if (PushClient2.getInstance().isConnected() || service == null || !LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        // Stopping and then restarting the foreground with the same id swaps the visible
        // notification. A failure is only printed, and the broadcast below is still sent.
        try {
            //取消前台服务
            service.stopForeground(true);
            //启动为前台服务
            service.startForeground(R.string.app_name, notificationBuilder.buildNotificationById(R.string.push_notification_connecting_content));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //广播当前连接状态
        Intent intent = new Intent("action_link_state_offline");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getApplication());
        localBroadcastManager.sendBroadcast(intent);
    }


    private void showOnlineNotification(Service service) {
        if (PushClient2.getInstance().isConnected() && service != null) {
            //是否已在线
            boolean isOnline = CarStatusManager.getInstance().isOnline();
            String content;
            if (isOnline) {
                content = StringUtils.getString(service, R.string.push_notification_online_content);
            } else {
                content = StringUtils.getString(service, R.string.push_notification_end_off_content);
            }

            try {
                //取消前台服务
                service.stopForeground(true);
                //启动为前台服务
                service.startForeground(R.string.app_name, notificationBuilder.buildTitledNotification(content));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //广播当前连接状态
            Intent intent = new Intent("action_link_state_online");
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getApplication());
            localBroadcastManager.sendBroadcast(intent);
        }
    }

    private void showOfflineNotification(Service service) {

        // Acts only while disconnected and with a service present; there is no login check here.
        if (PushClient2.getInstance().isConnected() || service == null) {
            return;
        }
        try {
            //取消前台服务
            service.stopForeground(true);
            //启动为前台服务
            service.startForeground(R.string.app_name,
                    notificationBuilder.buildNotificationById(R.string.push_notification_offline_content));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //广播当前连接状态
        Intent intent = new Intent("action_link_state_offline");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getApplication());
        localBroadcastManager.sendBroadcast(intent);
    }

}
