/*
 * Reacts to push-connection status codes. Code 0 shows the online notification. -21, -17, 110 and
 * 130 are treated as an expired login and log the driver out. Codes -20 to -18, -11 to -9, and
 * 100, 120, 140, 150, 160 and 170 show the retry notification. Any other code is only logged. The
 * logout path also cancels the push notification and turns the daemon service off through
 * OrderServingManager.
 */
package com.peltelin.driver.push2.listener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.tpush.ConnectionCallback;
import com.peltelin.driver.R;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.push2.PushNotificationHelper;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.SystemUtil2;

import java.util.HashMap;
import java.util.Map;

public class KickOffListener implements ConnectionCallback {

    /**
     * Tag passed to AppLogger.logWithTag for this listener's entries.
     */
    static final String TAG = "PushConnStateListener";
    private static final int DEFAULT_LEVEL = 2;

    @Override
    public void onStatusChanged(int ret) {
        // Every code is logged before dispatch, including codes that trigger no action.
        AppLogger.getInstance().debug(" KickOff-PushEngine ret:" + ret);
        AppLogger.getInstance().logWithTag(TAG, " KickOff-PushEngine ret:" + ret);
        Log.d("mqtt -> devuser", "on ConnListener ResultReceived,code = " + ret);
        DriverApplication context = DriverApplication.getInstance();
        switch (ret) {
            case 0:
                PushNotificationHelper.showOnlineNotification();
                break;

            // the login ticket is no longer valid, the driver gets logged out
            case -21:
            case -17:
            case 110:
            case 130:
                Map<String, Integer> extra = new HashMap<>();
                extra.put("pushCode", ret);
                handleTokenExpired(context);
                break;

            // This group and the next take the same action; both only show the retry notification.
            case -20:
            case -19:
            case -18:
            case -11:
            case -10:
            case -9:
                PushNotificationHelper.showRetryNotification();
                break;
            case 100:
            case 120:
            case 140:
            case 150:
            case 160:
            case 170:
                PushNotificationHelper.showRetryNotification();
                break;
        }
    }

    private void handleTokenExpired(Context context) {
        // Records whether the app is in the foreground and whether this is the main process when
        // the token expired.
        AppLogger.getInstance().info("KickOff-pusher token expired, current Application is running foreground ? " + SystemUtil2.isAppInForeground(context) + ", current process is main process ? " + DriverApplication.getInstance().isMainProcess());
        // The notification is cancelled first, then logout runs, then the daemon service is
        // disabled.
        PushNotificationHelper.cancelNotification();

        Bundle bundle = new Bundle();
        // The logout bundle carries the localized ticket-expired text under the key
        // login_out_text.
        bundle.putString("login_out_text", context.getResources().getString(R.string.driver_sdk_ticket_expired));
        UserInfoManager.getInstance().logout(bundle);
        OrderServingManager.setDaemonServiceEnabled(false);
    }

    /**
     * Holds an error number and message. toString writes the fields with no separator between
     * them, so errno 3 and message x give Result{errno=3error='x'}.
     */
    class Result2 {
        public int errno;
        public String errorMessage;

        @Override
        public String toString() {
            return "Result{" +
                    "errno=" + errno +
                    "error='" + errorMessage + '\'' +
                    '}';
        }
    }
}
