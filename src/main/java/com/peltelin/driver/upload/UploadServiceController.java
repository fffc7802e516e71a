/*
 * Static entry point that turns an action and its extras into an Intent and queues it on a shared
 * UploadThread. It creates a new thread when none exists yet or the previous one has stopped.
 */
package com.peltelin.driver.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltelin.driver.sdk.log.AppLogger;

/**
 * ======================================<br>
 * 统一控制提交任务
 */
public final class UploadServiceController {

    static final String TAG = "UploadServiceController";

    /**
     * Same string as CollectInfoUploadTask.ACTION_NAME, so dispatching it runs that task.
     */
    public static final String ACTION_UPLOAD_COLLECT_INFO = "ACTION_UPLOAD_COLLECT_INFO";

    public static void init(Context context) {
    }

    public static void dispatch(String action, Bundle extra) { // 分发一个Intent

        final Intent newIntent = new Intent();
        newIntent.setAction(action);
        if (extra != null) {
            newIntent.putExtras(extra);
        }
        // The check and creation happen under the class lock so that concurrent callers share one
        // live thread instead of each starting their own.
        synchronized (UploadServiceController.class) {
            if (mUploadThread == null || !mUploadThread.isAlive()) {
                mUploadThread = new UploadThread();
            }
        }

        mUploadThread.sendIntent2(newIntent);
        String msg = "[UploadThread#start()] intent -> " + newIntent;
        AppLogger.getInstance().info(TAG, msg);
        AppLogger.getInstance().record(msg);
    }

    /**
     * Volatile so that a thread created by one caller is seen by other callers that read the field
     * outside the lock.
     */
    private static volatile UploadThread mUploadThread;

    /**
     * 私有构造函数
     */
    private UploadServiceController() {}
}
