/*
 * Writes SDK log lines to a daily text file on one background HandlerThread. The handler and the
 * log directory are static, so every instance shares them. info, warn and error build the line on
 * the caller's thread and post a LogLineWriter, which appends it to the file that createLogFile
 * names. debug writes nothing.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.Level;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * ClassName: FileLogger
 */
public class FileLogger implements com.didi.sdk.logging.Logger {

    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Null until the first constructor call, and null again after stopThread. While it is null,
     * every log call is dropped.
     */
    private static Handler handler;

    private static File logDir;


    private static void startThread() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PoiBaseFileLoggerThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }


    /**
     * Pending lines are discarded before the looper quits. Clearing the handler lets a later
     * constructor start a fresh thread.
     */
    private static void stopThread() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    /* package */ FileLogger(File dir) {
        // A new instance redirects all instances, including lines already posted, because each
        // line resolves its file only when it is written.
        logDir = dir;
        startThread();
    }

    @Override
    public void debug(String msg, Object... arg) {
    }

    @Override
    public void info(final String msg, final Object... arg) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.INFO, msg, arg);
            postLine(line);
        }
    }

    @Override
    public void warn(String msg, Object... arg) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.WARN, msg, arg);
            postLine(line);
        }
    }

    @Override
    public void warn(String msg, Throwable tr) {
        if (handler != null && logDir != null) {
            // Only the message is formatted, and the Throwable does not appear in the line.
            String line = formatLine(Level.WARN, msg);
            postLine(line);
        }
    }

    @Override
    public void error(String msg, Object... arg) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.ERROR, msg, arg);
            postLine(line);
        }
    }

    @Override
    public void error(String msg, Throwable tr) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.ERROR, msg);
            postLine(line);
        }
    }

    /**
     * Example: Level.WARN with "%s %s" and args "Tag", "hi" gives "12:03:04.567 W/Tag hi". A null
     * level or message, or a bad format, yields null.
     */
    private static String formatLine(Level level, String msg, Object... args) {
        String line = null;
        if (level != null && msg != null) {
            try {
                line = timeFormat.format(new Date()) + " " +
                        level.name().charAt(0) + "/" +
                        String.format(Locale.getDefault(), msg, args);
            } catch (Exception e) {
            }
        }

        return line;
    }

    private static void postLine(String line) {
        handler.post(new LogLineWriter(line));
    }

    /**
     * The name is "_poibase_" plus the current yyyyMMdd value and ".txt", so lines roll over to a
     * new file each day.
     */
    static File createLogFile() {
        final String fileName = "_poibase_" + dateFormat.format(new Date()) + ".txt";
        return new File(logDir, fileName);
    }
}
