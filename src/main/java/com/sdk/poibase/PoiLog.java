/*
 * Every public method funnels through logAt, which swallows any exception, into logInternal. That
 * method writes the formatted text to logcat when logcatEnabled is set. For INFO and above, when
 * loggerEnabled is set, it also writes to the shared logger, which setFileLogger can swap for a
 * FileLogger. The flags and logger are static; PoiLogger's static initializer and setLogFile set
 * them.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

/**
 * ClassName: PoiLog
 *
 */
public class PoiLog {
    private static final String TAG = "PoiBaseSDK";

    /**
     * Off by default; PoiLogger sets it from the snapshot build flag.
     */
    private static boolean logcatEnabled = false;

    private static boolean loggerEnabled = true;

    /**
     * The default comes from LoggerFactory with the SDK tag; setFileLogger may replace it later.
     */
    private static com.didi.sdk.logging.Logger logger = LoggerFactory.getLogger(TAG);

    private PoiLog() {
    }

    static void setLogcatEnabled(boolean enable) {
        logcatEnabled = enable;
    }

    static void setLoggerEnabled(boolean enable) {
        loggerEnabled = enable;
    }

    /**
     * A null path, a missing path or a path that is not a directory leaves the current logger in
     * place.
     */
    static void setFileLogger(File fileDirectory) {
        if (fileDirectory != null && fileDirectory.exists() && fileDirectory.isDirectory()) {
            logger = new FileLogger(fileDirectory);
        }
    }

    private static class CallerInfo {
        private String tag = "";
        private String location = "";

        private CallerInfo() {
        }

        private CallerInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }

    }

    /**
     * Reads only the frame at index 5, and only when the trace is longer than 5. Example: a frame
     * file "Foo.java" gives tag "Foo"; with no file name, class "a.b.Bar" gives "Bar". A non-empty
     * tag argument overrides either.
     */
    private static CallerInfo createCallerInfo(String tag) {
        CallerInfo info = new CallerInfo();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace != null && stackTrace.length > 5) {
            StackTraceElement log = stackTrace[5];
            String className = log.getClassName();
            if (!TextUtils.isEmpty(className)) {
                String fileName = log.getFileName();
                String subClassName = "";
                if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                    subClassName = fileName.substring(0, fileName.indexOf("."));
                }
                info.tag = (TextUtils.isEmpty(subClassName)
                        ? className.substring((className.lastIndexOf(".") + 1), className.length())
                        : subClassName);
                // Gives text such as " (Foo.java:42) ".
                info.location = " (" + log.getFileName() + ":" + log.getLineNumber() + ") ";
            }
        }
        if (!TextUtils.isEmpty(tag)) {
            info.tag = tag;
        }
        return info;
    }

    /**
     * Catching Exception keeps a bad format string, such as "%d" with a String argument, from
     * reaching the caller; the entry is lost instead.
     */
    private static void logAt(int logLevel, Throwable throwable, String tag,
            String format, Object... args) {
        try {
            logInternal(logLevel, throwable, tag, format, args);
        } catch (Exception e) {
        }
    }

    private static void logInternal(int logLevel, Throwable throwable, String tag,
            String format, Object... args) {

        // Nothing is logged without text or a throwable. A throwable alone is logged with an empty
        // message.
        if (TextUtils.isEmpty(format) && throwable == null) {
            return;
        }
        // The location stays empty here, so the logcat text is tag, space, message, space.
        // Example: tag "Poi", format "n=%d", arg 3 gives "Poi n=3 ".
        CallerInfo info = new CallerInfo(tag, "");
        String message = null;
        if (logcatEnabled) {
            if (TextUtils.isEmpty(format)) {
                message = "";
            } else {
                message = String.format(format, args);
            }

            String stringMsg = new StringBuffer().append(info.tag).append(" ").append(message).append(" ").append(info.location).toString();

            if (!TextUtils.isEmpty(stringMsg)) {
                switch (logLevel) {
                    case Log.VERBOSE:
                        // VERBOSE and DEBUG drop the throwable; only WARN and ERROR pass it to
                        // logcat.
                        Log.v(tag, stringMsg);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, stringMsg);
                        break;
                    case Log.INFO:
                        Log.i(tag, stringMsg);
                        break;
                    case Log.WARN:
                        Log.w(tag, stringMsg, throwable);
                        break;
                    case Log.ERROR:
                        Log.e(tag, stringMsg, throwable);
                        break;
                    default:
                        break;
                }
            }
        }
        // Relies on Android's level order (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6), so
        // verbose and debug never reach the logger.
        if (loggerEnabled && logLevel >= Log.INFO) {
            // Reuses the message already formatted for logcat, so the format runs only once when
            // both outputs are on.
            if (message == null) {
                if (TextUtils.isEmpty(format)) {
                    message = "";
                } else {
                    message = String.format(format, args);
                }
            }
            switch (logLevel) {
                case Log.INFO:
                    // The logger gets "%s %s" with tag and message as arguments, so a '%' inside
                    // the message is not reinterpreted.
                    logger.info("%s %s", info.tag, message);
                    break;
                case Log.WARN:
                    if (throwable == null) {
                        logger.warn("%s %s", info.tag, message);
                    } else {
                        // The Throwable overloads take no arguments, so the text is formatted here
                        // first.
                        logger.warn(String.format("%s %s", info.tag, message), throwable);
                    }
                    break;
                case Log.ERROR:
                    if (throwable == null) {
                        logger.error("%s %s", info.tag, message);
                    } else {
                        logger.error(String.format("%s %s", info.tag, message), throwable);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static void verbose(String tag, String format, Object... args) {
        logAt(Log.VERBOSE, null, tag, format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        logAt(Log.DEBUG, null, tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        logAt(Log.INFO, null, tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        logAt(Log.WARN, null, tag, format, args);
    }

    /**
     * Passes no format; logInternal logs the throwable with an empty message.
     */
    public static void warn(String tag, Throwable tr) {
        logAt(Log.WARN, tr, tag, null);
    }

    public static void warn(Throwable tr) {
        logAt(Log.WARN, tr, null, null);
    }

    public static void error(String tag, Throwable tr, String format, Object... args) {
        logAt(Log.ERROR, tr, tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        logAt(Log.ERROR, null, tag, format, args);
    }

    public static void error(String tag, Throwable tr) {
        logAt(Log.ERROR, tr, tag, null);
    }

    public static void error(Throwable tr) {
        logAt(Log.ERROR, tr, null, null);
    }
}
