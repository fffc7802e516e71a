/*
 * Public logging facade over PoiLog with an optional sink. Loading the class configures PoiLog:
 * logcat output follows the snapshot build flag, and logger output follows a remote toggle. Each
 * level method logs through PoiLog, and when includeSink is true it also sends "[tag] msg" to the
 * sink. Sink output happens only in snapshot builds and is posted to the main thread, so
 * LogSink.write runs there.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLogger {

    /* package.*/ static LogSink sink;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        PoiLog.setLogcatEnabled(BuildConfig.SDK_VERSION_IS_SNAPSHOT);
        PoiLog.setLoggerEnabled(com.didichuxing.apollo.sdk.Apollo.getToggle("poibase_log_enable_switch").allow());
    }


    /**
     * Enables file logging under logDir through PoiLog.setFileLogger. A path that is not an
     * existing directory is ignored.
     */
    public static void setLogFile(File logDir) {
        PoiLog.setFileLogger(logDir);
    }

    /**
     * The '#' and the trailing space are literal, giving prefixes such as "#09:15:02.031 ".
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, false);
    }

    public static void verbose(String tag, String msg, boolean includeSink) {
        PoiLog.verbose(tag, msg);
        if (includeSink) {
            sendToSink(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean includeSink) {
        PoiLog.debug(tag, msg);
        if (includeSink) {
            sendToSink(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(String tag, String msg, boolean includeSink) {
        PoiLog.info(tag, msg);
        if (includeSink) {
            sendToSink(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, false);
    }

    public static void warn(String tag, String msg, boolean includeSink) {
        PoiLog.warn(tag, msg);
        if (includeSink) {
            sendToSink(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, false);
    }

    public static void error(String tag, String msg, boolean includeSink) {
        PoiLog.error(tag, msg);
        if (includeSink) {
            sendToSink(tag, msg);
        }
    }

    public static void verbose(String tag, String msg, Throwable throwable) {
        verbose(tag, msg, throwable, false);
    }

    /**
     * Logs through PoiLog.error with the throwable. When includeSink is set, the sink also gets
     * the throwable's stack trace.
     */
    public static void verbose(String tag, String msg, Throwable throwable, boolean includeSink) {
        PoiLog.error(tag, throwable, msg);
        if (includeSink) {
            writeToSink(tag, msg, throwable);
        }
    }

    /** Logs the formatted text at info level. */
    public static void logFormat(String tag, String format, Object... args) {
        // The text is formatted before info is called; for example, "id=%d" with 7 becomes "id=7".
        info(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void sendToSink(String tag, String msg) {
        writeToSink(tag, msg, null);
    }

    public static void writeToSink(String tag, String msg, Throwable throwable) {
        // Non-snapshot builds never reach the sink, whatever includeSink says.
        if (!BuildConfig.SDK_VERSION_IS_SNAPSHOT) {
            return;
        }
        if (sink != null) {
            CharSequence time = timeFormat.format(new Date());
            CharSequence level = "[" + tag + "] " + msg + "\n";
            CharSequence error = (throwable != null
                    ? "Throwable=" + Log.getStackTraceString(throwable) + "\n" : "");
            // Example: tag "Poi", msg "ok" and no throwable give "#09:15:02.031 [Poi] ok\n" once
            // LogWriteTask joins the parts on the main thread.
            mainHandler.post(new LogWriteTask(time.toString(), level.toString(), error.toString()));
        }
    }

    public interface LogSink {

        void write(CharSequence s);
    }
}
