/*
 * Routes SDK log calls to two sinks: Android logcat when debug output is on, and a file Logger for
 * INFO and above when file logging is on. Every public method goes through logSafely into log.
 * That method formats the message at most once and picks the logcat call and the Logger method by
 * priority. The Logger comes from LoggerFactory in the static block, and setLogDirectory can
 * replace it with a FileLogger unless the named-logger mode is on.
 */
package com.didi.trackupload.sdk.log;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

class TrackLogger {
    private static final String TAG = "TrackSDK";

    private static final String FILE_PREFIX = "tracksdk";

    private static class LogEntry {
        private String tag = "";         // 日志 tag，默认取调用方类名的最后一段
        private String location = "";   // 调用位置，形如 " (文件名:行号) "

        private LogEntry(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }

        private LogEntry() {
        }
    }

    /**
     * Set from TrackLog's static block; gates only the logcat branch of log.
     */
    private static boolean debugEnabled;
    /**
     * Gates only the file branch of log.
     */
    private static boolean fileLogEnabled = true;

    static void setDebugEnabled(boolean debug) {
        debugEnabled = debug;
    }

    static void setFileLogEnabled(boolean enable) {
        fileLogEnabled = enable;
    }

    /**
     * Read once at class load; when true, the factory logger gets FILE_PREFIX and setLogDirectory
     * does nothing.
     */
    private static final boolean useNamedLogger = DebugFlags.isNamedLoggerEnabled();

    private static Logger logger = null;

    static {
        // Any failure leaves logger null, which makes log skip the file branch on every call until
        // setLogDirectory installs a FileLogger.
        try {
            if (useNamedLogger) {
                logger = LoggerFactory.getLogger(TAG, FILE_PREFIX);
            } else {
                logger = LoggerFactory.getLogger(TAG);
            }
        } catch (Throwable ex) {
            // ignore
        }
    }

    private TrackLogger() {
    }

    static void setLogDirectory(File dir) {
        if (useNamedLogger) {
            return;
        }
        // A missing path or a path to a plain file keeps the previous logger unchanged.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            logger = new FileLogger(dir);
        }
    }

    private static LogEntry createEntry(String debugTag) {
        LogEntry entry = new LogEntry();
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        // 取调用栈中固定深度的那一帧作为调用方
        int performerIDX = 5;
        if (sts != null && sts.length > performerIDX) {
            StackTraceElement performer = sts[performerIDX];
            String clsName = performer.getClassName();
            if (!TextUtils.isEmpty(clsName)) {

                String fileName = performer.getFileName();
                String fromFile = "";
                if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                    fromFile = fileName.substring(0, fileName.indexOf("."));
                }
                entry.tag = TextUtils.isEmpty(fromFile) ? clsName.substring(clsName.lastIndexOf(".") + 1, clsName.length()) : fromFile;
                entry.location = " (" + performer.getFileName() + ":" + performer.getLineNumber() + ") ";
            }
        }
        if (!TextUtils.isEmpty(debugTag)) {
            entry.tag = debugTag;
        }
        return entry;
    }


    /**
     * Catches Exception, such as a format whose specifiers do not match the arguments, so a bad
     * log call never throws into the caller; Errors still propagate.
     */
    private static void logSafely(int prio, Throwable e, String tag, String format, Object... args) {
        try {
            log(prio, e, tag, format, args);
        } catch (Exception e1) {
            //忽略
        }
    }


    private static void log(int prio, Throwable e, String tag, String format, Object... args) {
        // With a null or empty format and no throwable there is nothing to log, so neither sink is
        // reached.
        if (TextUtils.isEmpty(format) && e == null) {
            return;
        }

        LogEntry entry = new LogEntry(tag, "");

        String message = null;

        if (debugEnabled) {
            // An empty format with a throwable logs an empty message; the throwable reaches logcat
            // only for WARN and ERROR.
            message = TextUtils.isEmpty(format) ? "" : String.format(format, args);
            // Example: tag "Upload", format "sent %d" and argument 3 give "Upload sent 3 "
            // followed by the empty location.
            String line = new StringBuffer().append(entry.tag).append(" ").append(message).append(" ").append(entry.location).toString();
            if (!TextUtils.isEmpty(line)) {
                switch (prio) {
                    case Log.VERBOSE:
                        android.util.Log.v(tag, line);
                        break;
                    case Log.DEBUG:
                        android.util.Log.d(tag, line);
                        break;
                    case Log.INFO:
                        android.util.Log.i(tag, line);
                        break;
                    case Log.WARN:
                        android.util.Log.w(tag, line, e);
                        break;
                    case Log.ERROR:
                        android.util.Log.e(tag, line, e);
                        break;
                }
            }
        }

        // Log priorities run VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6, so verbose and debug
        // calls never reach the file.
        if (!fileLogEnabled || prio < Log.INFO || logger == null) {
            return;
        }

        // Reuses the text the debug branch already built, so the pattern is formatted only once.
        if (message == null) {
            message = TextUtils.isEmpty(format) ? "" : String.format(format, args);
        }

        String fileLogTag = entry.tag;

        // The level letter in the file comes from the FileLogger method chosen.
        switch (prio) {
            case Log.INFO:
                logger.info("%s %s", fileLogTag, message);
                break;
            case Log.WARN:
                if (e == null) {
                    logger.warn("%s %s", fileLogTag, message);
                } else {
                    // With a throwable the text is formatted here, because the Throwable overloads
                    // take a plain message and no arguments.
                    logger.warn(String.format("%s %s", fileLogTag, message), e);
                }
                break;
            case Log.ERROR:
                if (e == null) {
                    logger.error("%s %s", fileLogTag, message);
                } else {
                    logger.error(String.format("%s %s", fileLogTag, message), e);
                }
                break;
        }
    }

    //let className as the tag default
    public static void verbose(final String className, final String format, final Object... args) {
      logSafely(Log.VERBOSE, null, className, format, args);
    }

    //let className as the tag default
    public static void debug(final String className, final String format, final Object... args) {
      logSafely(Log.DEBUG, null, className, format, args);
    }

    //let className as the tag default
    public static void info(final String className, final String format, final Object... args) {
      logSafely(Log.INFO, null, className, format, args);
    }

    //let className as the tag default
    public static void warn(final String className, final String format, final Object... args) {
      logSafely(Log.WARN, null, className, format, args);
    }

    /**
     * The message becomes the tag and the format is null, so the logged text is empty and only the
     * tag and throwable remain.
     */
    public static void warn(final String msg, final Throwable e) {
      logSafely(Log.WARN, e, msg, null);
    }

    public static void warn(final Throwable e) {
        // The tag is null, which StringBuffer and %s both render as the text null.
        logSafely(Log.WARN, e, null, null);
    }

    public static void error(final String className, final Throwable e, final String format, final Object... args) {
      logSafely(Log.ERROR, e, className, format, args);
    }

    //let className as the tag default
    public static void error(final String className, final String format, final Object... args) {
      logSafely(Log.ERROR, null, className, format, args);
    }

    public static void error(final String className, final Throwable e) {
      logSafely(Log.ERROR, e, className, null);
    }

    public static void error(final Throwable e) {
        logSafely(Log.ERROR, e, null, null);
    }

}
