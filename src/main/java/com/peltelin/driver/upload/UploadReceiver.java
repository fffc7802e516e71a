/*
 * Broadcast entry point that logs every received intent, then hands its action and extras to
 * UploadServiceController.dispatch to be queued on the upload thread; a null intent is logged and
 * dropped.
 */
package com.peltelin.driver.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.sdk.log.AppLogger;

/**
 * =======================================<br>
 * 接收各种广播
 *
 */
public class UploadReceiver extends BroadcastReceiver {

    static final String TAG = "UploadReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = "[onReceive()] intent -> " + intent;
        AppLogger.getInstance().info(TAG, msg);
        AppLogger.getInstance().record(msg);

        if (intent == null) {
            return;
        }

        // 分发行为
        UploadServiceController.dispatch(
                intent.getAction(),
                intent.getExtras());
    }
}
