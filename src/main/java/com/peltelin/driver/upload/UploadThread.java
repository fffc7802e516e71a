/*
 * Single background HandlerThread that runs upload tasks one after another. Intents posted with
 * sendIntent2 go through UploadHandler back into handleIntent on this thread, which looks up the
 * task registered for the intent's action and runs it. Tasks are collected once, when the class
 * loads, and each action maps to one shared instance. terminate2 stops the looper; after that,
 * sendIntent2 drops intents and UploadServiceController replaces the stopped thread on its next
 * dispatch.
 */
package com.peltelin.driver.upload;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class UploadThread extends HandlerThread {

    private volatile Handler handler;
    private volatile Looper looper;

    static final String TAG = "UploadThread";

    public UploadThread() {
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
        super("UploadThread", 10);
        // If the thread has been started, this method will block until the looper has been
        // initialized.
        start();
        // Starting the thread before getLooper matters: getLooper waits for the started thread to
        // create its looper, so the handler is ready when the constructor returns.
        looper = getLooper();
        handler = new UploadHandler(this, looper);
    }

    public synchronized void sendIntent2(Intent intent) {
        // A null looper means terminate2 has run, and the intent is dropped.
        if (looper == null) {
            AppLogger.getInstance().info(TAG, "[sendIntent()] called but intent is null");
            AppLogger.getInstance().record("[sendIntent()] called but intent is null");
            return;
        }
        // fixme: 是不是可以去掉synchronzied ?
        handler.obtainMessage(0, intent)
                .sendToTarget();
    }

    public synchronized void terminate2() {
        // quitSafely, on API 18 and up, lets messages that are already due finish first; older
        // releases fall back to quit, which drops all pending messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // guaranteed safe.
            looper.quitSafely();
        } else {
            looper.quit();
        }
        // Clearing the looper makes later sendIntent2 calls return early.
        looper = null;
        AppLogger.getInstance().info(TAG, "[terminate()] called");
        AppLogger.getInstance().record("[terminate()] called");
    }

    /**
     * Finds the UploadTask implementations registered with the ServiceLoader; they are read once,
     * in the static block below.
     */
    private final static ServiceLoader<UploadTask> taskLoader =
            ServiceLoader.load(UploadTask.class);

    /**
     * an immutable map of task name and task implementation class.
     */
    private final static Map<String, UploadTask> tasksByName;

    static {
        final Map<String, UploadTask> map = new HashMap<>();

        // load all task services using the ServiceLoader.
        final Iterable<UploadTask> uploadTaskServices =
                UploadThread.taskLoader;

        // Only providers annotated with ProviderName are kept, keyed by that name; a later
        // provider with the same name replaces an earlier one.
        for (UploadTask service : uploadTaskServices) {
            if (!service.getClass()
                    .isAnnotationPresent(ProviderName.class)) {
                continue;
            }

            final ProviderName provider = service.getClass()
                    .getAnnotation(ProviderName.class);
            map.put(provider.name(), service);
        }
        // Added last, so it replaces any provider registered under the same action name.
        map.put(CollectInfoUploadTask.ACTION_NAME, new CollectInfoUploadTask());

        // Wrapped read-only, and the backing map is not kept anywhere else, so every lookup sees
        // the same fixed set of tasks.
        tasksByName = Collections.unmodifiableMap(map);
    }

    final void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            AppLogger.getInstance().info(TAG, "[onHandleIntent()] called but intent == null || intent.getAction() == null");
            AppLogger.getInstance().record("[onHandleIntent()] called but intent == null || intent.getAction() == null");
            return;
        }

        final String action = intent.getAction();

        String msg = ">>>> gotAction=" + action;
        AppLogger.getInstance().info(TAG, msg);
        AppLogger.getInstance().record(msg);

        // ignore foreign tasks.
        if (!tasksByName.containsKey(action)) {
            AppLogger.getInstance().record("Upload task not found for action " + action);
            return;
        }

        try {
            // Each task is a single shared instance, so any fields it keeps carry from one run to
            // the next.
            final UploadTask task = tasksByName.get(action);
            if (task != null) {
                task.run(DriverApplication.getInstance(), intent.getExtras());
            }
        } catch (Exception e) {
            AppLogger.getInstance().record(Log.getStackTraceString(e));
        }
    }

}
