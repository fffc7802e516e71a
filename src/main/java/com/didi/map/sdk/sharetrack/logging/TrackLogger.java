/*
 * Public entry point for the track log. init starts one background HandlerThread and stores the
 * app name and prefix used in file names. log formats a message and posts a FileWriteTask, so the
 * file write runs off the calling thread. release clears the references and posts a
 * QuitLooperTask. The handler and thread live in static atomic references shared by all three
 * methods, so log calls made before init or after release are dropped.
 */
package com.didi.map.sdk.sharetrack.logging;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class TrackLogger {

    /**
     * Clears both references before posting the quit task, so later log calls are dropped and init
     * can start a fresh thread.
     */
    public static void release() {
        if (workHandler != null && workThread != null) {
            Handler handler = workHandler.get();
            if (handler != null) {
                workHandler.set(null);
                workThread.set(null);
                // Tasks are queued in order, so writes posted before release still run before the
                // looper quits.
                handler.post(new QuitLooperTask(handler));
            }
        }
    }

    /**
     * io 线程
     */
    private static AtomicReference<Handler> workHandler = new AtomicReference<>();

    private static AtomicReference<HandlerThread> workThread = new AtomicReference<>();

    static String trackPrefix = "_track_"; // 定制化后缀, 区分不同log,和 tracksdk 日志分开

    static String sourceName = ""; // 以组装app名字， 以便区分手机内各个app的log信息

    /**
     * A null argument leaves everything unchanged, while a repeat call with valid arguments still
     * updates the name and prefix.
     */
    public static void init(String appName, String prefix) {

        if (appName != null && prefix != null) {
            sourceName = appName;
            trackPrefix = prefix;
        } else {
            return;
        }

        // 初始化工作线程
        if (workHandler == null) {
            workHandler = new AtomicReference<>();
        }
        if (workThread == null) {
            workThread = new AtomicReference<>();
        }
        Handler fileTaskHander = workHandler.get();
        if (fileTaskHander != null && workThread.get() != null) {
            log("DataWorkThread has started already");
            return;
        }
        workThread.set(new HandlerThread("DataWorkThread"));
        HandlerThread thread = workThread.get();
        if (thread != null && !thread.isAlive()) {
            thread.start();
        }
        // getLooper waits until the started thread has prepared its looper.
        workHandler.set(new Handler(workThread.get().getLooper()));
        log("init  DataWorkThread");
    }

    public final static String hawaiiPrefix = "_track_hawaii_";
    public final static String tencentPrefix = "_track_tencent_";
    public final static String googlePrefix = "_track_google_";

    /**
     * Uses the default locale and time zone, and each call builds its own formatter, so no
     * formatter state is shared between threads.
     */
    static String formatTimestamp(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return simpleDateFormat.format(new Date(timestamp));
    }

    static String formatDay(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date(timestamp));
    }

    /**
     * 写文件日志
     * @param format format
     * @param args args
     */
    public static void log(String format, Object... args) {

        // Formatting runs on the caller's thread, so a format string that does not match its
        // arguments throws to the caller.
        String message = String.format(format, args);
        if (TextUtils.isEmpty(message) || workHandler == null || workThread == null) {
            return;
        }
        Handler handler = workHandler.get();
        if (null != handler) {
            // Captures the caller's id now, because inside FileWriteTask the current thread is the
            // worker.
            long tid = Thread.currentThread().getId();
            handler.post(new FileWriteTask(message, tid));
        }
    }

}
