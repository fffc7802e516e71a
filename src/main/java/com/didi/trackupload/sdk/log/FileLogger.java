/*
 * Writes SDK log lines to a per-day text file on one background thread. Every constructor call
 * stores its directory in shared static state, so the latest directory applies to all instances.
 * The first call also starts the single HandlerThread. The info, warn and error methods build the
 * line on the caller's thread through formatLine and post a LogWriteTask. That task looks up the
 * file through getTodayLogFile when it runs, and posting to one looper keeps lines in call order.
 */
package com.didi.trackupload.sdk.log;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.Logger;
import com.didi.trackupload.sdk.AppInfo;
import com.didi.trackupload.sdk.TrackUploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Only the overloads that TrackLogger calls (info, warn, error) write anything; debug does nothing.
 */
class FileLogger implements Logger {

    /**
     * Shared by every caller thread through formatLine; the pattern gives times such as
     * 09:15:02.004.
     */
    private static final SimpleDateFormat timeFormat;

    /**
     * Day stamp for the file name, read on the worker thread at each write, so lines written after
     * midnight land in the next day's file.
     */
    private static final SimpleDateFormat dateFormat;

    private static File logDir;

    /**
     * Null until the first constructor call; the logging methods drop lines rather than queue them
     * while it is null.
     */
    private static Handler handler;

    static {
        timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
        dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }

    private static void startWorker() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("TrackSDKFileLoggerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }

    private static void stopWorker() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    FileLogger(File dir) {
        logDir = dir;
        startWorker();
    }

    @Override
    public void debug(String s, Object... objects) {
    }

    @Override
    public void info(String s, Object... objects) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.INFO, s, objects);
            enqueueWrite(line);
        }
    }

    @Override
    public void warn(String s, Object... objects) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.WARN, s, objects);
            enqueueWrite(line);
        }
    }

    @Override
    public void warn(String message, Throwable throwable) {
        // Only the message goes into the line; the throwable is not written to the file.
        if (handler != null && logDir != null) {
            String line = formatLine(Level.WARN, message);
            enqueueWrite(line);
        }
    }

    @Override
    public void error(String s, Object... objects) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.ERROR, s, objects);
            enqueueWrite(line);
        }
    }

    @Override
    public void error(String s, Throwable throwable) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.ERROR, s);
            enqueueWrite(line);
        }
    }

    /**
     * Builds time, space, first letter of the level name, slash, then the formatted text: INFO
     * with "%s %s", "Upload", "sent 3" gives "09:15:02.004 I/Upload sent 3". Returns null for a
     * null level or message, or when String.format throws on a pattern that does not match its
     * arguments.
     */
    private static String formatLine(Level l, String message, Object... params) {
        if (l != null && message != null) {
            try {
                StringBuilder builder = new StringBuilder();
                builder.append(timeFormat.format(new Date()));
                builder.append(" ");
                builder.append(l.name().charAt(0));
                builder.append("/");
                builder.append(String.format(Locale.getDefault(), message, params));
                return builder.toString();
            } catch (Exception ignore) {
            }
        }
        return null;
    }

    static File getTodayLogFile() {
        // An app name of "demo" yields demo_tracksdk_ followed by the eight-digit day and .txt; an
        // empty app name makes the file start with _tracksdk_.
        String fileName = getAppName() + "_tracksdk_" + dateFormat.format(new Date()) + ".txt";
        return new File(logDir, fileName);
    }

    private static String getAppName() {
        AppInfo appInfo = TrackUploadManager.getInstance().getConfig().getAppInfo();
        String name = "";
        if (appInfo != null) {
            name = appInfo.getName();
        }
        return name;
    }

    private static void enqueueWrite(String line) {
        LogWriteTask command = new LogWriteTask(line);
        handler.post(command);
    }
}
