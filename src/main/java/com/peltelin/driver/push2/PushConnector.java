/*
 * Singleton that turns push commands into connection parameters and hands each one to the push
 * client's startPushService. Start, stop and custom actions therefore all go through the same
 * service entry point and differ only in the builder fields set. Starting also switches
 * PushStatusManager acquisition on, and stopping switches it off.
 */
package com.peltelin.driver.push2;

import android.content.Context;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.util.PushStatusManager;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ServerUrls;
import com.peltelin.sdk.push.tencent.control.PushConnParam;

/**
 * 推送连接器
 */
public final class PushConnector {

    private static PushConnector instance;

    private PushConnector() {

    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized PushConnector getInstance(Context context) {
        if (instance == null) {
            instance = new PushConnector();
        }
        return instance;
    }

    /**
     * 启动推送
     */
    public void startPush(final String phone, final String token) {
        startPush(phone, token, false);
    }

    /**
     * 启动推送
     */
    public void startPush(final String phone, final String token, final boolean isOffline) {

        // Only the start command sets the phone, the token, the server address and port from
        // ServerUrls, the offline flag and a fixed role value.
        PushConnParam.Builder builder = new PushConnParam.Builder();
        builder.phone(phone);
        builder.token(token);
        builder.pushUrl(ServerUrls.getPushIp());
        builder.pushPort(String.valueOf(ServerUrls.getPushPort()));
        builder.action("start_push");
        builder.offline(isOffline);
        builder.role(2);

        PushClient2.getInstance().startPushService(DriverApplication.getInstance(), builder.build());
        PushStatusManager.getInstance().startAcquiring();
    }

    public void sendPushAction(String action) {
        // An empty action is dropped. Any other action is sent with no credentials or server
        // fields set.
        if (StringUtils.isEmpty(action)) {
            return;
        }
        PushConnParam.Builder builder = new PushConnParam.Builder();
        builder.action(action);

        PushClient2.getInstance().startPushService(DriverApplication.getInstance(), builder.build());
    }


    /**
     * 安全关闭推送
     */
    public void stopPush() {
        PushConnParam.Builder builder = new PushConnParam.Builder();
        builder.action("stop_push");

        PushClient2.getInstance().startPushService(DriverApplication.getInstance(), builder.build());
        // Acquisition stops as soon as the stop command is handed off, without waiting for the
        // service to act on it.
        PushStatusManager.getInstance().stopAcquiring();
    }

}
