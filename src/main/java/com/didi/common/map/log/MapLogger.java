package com.didi.common.map.log;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

/**
 * 封装 {@link android.util.Log}
 */
public class MapLogger {
    private static final String logTag = "DidiMapBaMaiLog";

    /**
     * Starts as the logger from LoggerFactory; setLogDirectory replaces it with a FileLogger, so
     * file output goes wherever the last valid directory points.
     */
    private static Logger logger     = LoggerFactory.getLogger(logTag);

    /**
     * Console output is off by default; file output is on by default but only for INFO and above.
     */
    private static boolean consoleEnabled = false;

    private static boolean fileEnabled = true;

    private MapLogger() {

    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    /**
     * 设置log日志写入文件功能
     *
     * @param enabled 是否打开
     */
    public static void setFileEnabled(boolean enabled) {
        fileEnabled = enabled;
    }

    /**
     * 指定文件路径
     * @param dir 文件目录
     */
    public static void setLogDirectory(File dir) {
        // A null, missing or non-directory path is ignored and leaves the current logger in place,
        // so a bad path never turns file logging off.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            logger = new FileLogger(dir);
        }
    }

    /**
     * 获取调用者信息
     * @param defaultTag 默认tag
     * @return 调用者信息
     */
    private static CallerInfo createCallerInfo(String defaultTag) {
        CallerInfo callerInfo = new CallerInfo();
        // Index 5 is taken to be the caller of the public logging method, counting getStackTrace,
        // this method and the log wrappers above it; adding or removing a wrapper level shifts
        // which frame is read.
        final StackTraceElement[] stackTraceElements =
                Thread.currentThread().getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 5) {
            final StackTraceElement element = stackTraceElements[5];
            final String className = element.getClassName();
            if (!TextUtils.isEmpty(className)) {
                final String fileName = element.getFileName();
                String simpleName = "";
                // The tag is the file name up to its first dot, e.g. "MapView.java" gives
                // "MapView"; without a usable file name it falls back to the class name after its
                // last dot.
                if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
                    simpleName = "";
                } else {
                    simpleName = fileName.substring(0, fileName.indexOf("."));
                }
                callerInfo.tag = TextUtils.isEmpty(simpleName) ? className.substring(
                        className.lastIndexOf(".") + 1, className.length())
                        : simpleName;
                callerInfo.location =
                        " (" + element.getFileName() + ":" + element.getLineNumber() + ") ";
            }
        }
        // A non-empty tag from the caller always wins over the one derived from the stack.
        if (!TextUtils.isEmpty(defaultTag)) {
            callerInfo.tag = defaultTag;
        }

        return callerInfo;
    }

    /**
     * Holds the tag and source location put in front of each message; both default to the empty
     * string rather than null.
     */
    private static class CallerInfo {
        private String tag = "";
        private String location = "";

        private CallerInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }

        private CallerInfo() {
            this.tag = "";
            this.location = "";
        }
    }

    /**
     * Logging must never throw into the caller, so any exception from formatting or output, such
     * as a bad format string, is swallowed here.
     */
    private static void logSafely(int level, Throwable throwable, String tag, String formatted,
                                  Object... args) {
        try {
            log(level, throwable, tag, formatted, args);
        } catch (Exception ex) {
            // ignore.
        }
    }

    private static void log(int level, Throwable throwable, String tag, String formatted,
                            Object... args) {
        // Nothing is written when there is neither a message nor a throwable.
        if (TextUtils.isEmpty(formatted) && throwable == null) {
            return;
        }

        String msgInfo = null;
        // The location stays empty and createCallerInfo is not called, so console lines carry only
        // the tag passed in, which may be null.
        CallerInfo callerInfo = new CallerInfo(tag, "");

        if (consoleEnabled) {
            if (TextUtils.isEmpty(formatted)) {
                msgInfo = "";
            } else {
                // Formatting is done at most once: the console branch stores the result in
                // msgInfo, and the file branch reuses it when it is set.
                msgInfo = String.format(formatted, args);
            }

            String msg = new StringBuffer().append(callerInfo.tag)
                    .append(" ").append(msgInfo).append(" ")
                    .append(callerInfo.location).toString();
            if (!TextUtils.isEmpty(msg)) {
                switch (level) {
                    // ASSERT level is accepted but never printed.
                    case Log.ASSERT :
                        break;
                    case Log.DEBUG :
                        Log.d(tag, msg);
                        break;
                    case Log.ERROR :
                        Log.e(tag, msg, throwable);
                        break;
                    case Log.INFO :
                        Log.i(tag, msg);
                        break;
                    case Log.VERBOSE :
                        Log.v(tag, msg);
                        break;
                    case Log.WARN :
                        Log.w(tag, msg, throwable);
                        break;
                    default :
                        break;
                }
            }
        }

        // Save log to file.
        if (!fileEnabled || level < Log.INFO) {
            // VERBOSE and DEBUG never reach the file, because Log.INFO is greater than both.
            return;
        }

        if (msgInfo == null) {
            if (TextUtils.isEmpty(formatted)) {
                msgInfo = "";
            } else {
                msgInfo = String.format(formatted, args);
            }
        }
        switch (level) {
            case Log.INFO :
                logger.info("%s %s", callerInfo.tag, msgInfo);
                break;
            case Log.WARN :
                if (throwable == null) {
                    logger.warn("%s %s", callerInfo.tag, msgInfo);
                } else {
                    // With a throwable the message is formatted here first, because the Throwable
                    // overload takes a finished string and no arguments.
                    logger.warn(String.format("%s %s", callerInfo.tag, msgInfo), throwable);
                }
                break;
            case Log.ERROR :
                if (throwable == null) {
                    logger.error("%s %s", callerInfo.tag, msgInfo);
                } else {
                    logger.error(String.format("%s %s", callerInfo.tag, msgInfo), throwable);
                }
                break;
            default :
                break;
        }
    }

    /**
     * Emits a verbose log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param formatted The message you would like logged.
     * @param args The list of the args
     */
    public static void verbose(String tag, String formatted, Object... args) {
        logSafely(Log.VERBOSE, null, tag, formatted, args);
    }

    /**
     * Emits a debug log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param formatted The message you would like logged.
     * @param args The list of the args
     */
    public static void debug(String tag, String formatted, Object... args) {
        logSafely(Log.DEBUG, null, tag, formatted, args);
    }

    /**
     * Emits a info log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param formatted The message you would like logged.
     * @param args The list of the args
     */
    public static void info(String tag, String formatted, Object... args) {
        logSafely(Log.INFO, null, tag, formatted, args);
    }

    /**
     * Emits a warn log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param formatted The message you would like logged.
     * @param args The list of the args
     */
    public static void warn(String tag, String formatted, Object... args) {
        logSafely(Log.WARN, null, tag, formatted, args);
    }

    /**
     * Emits a warn log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param tr An exception to log
     */
    public static void warn(String tag, Throwable tr) {
        logSafely(Log.WARN, tr, tag, null, new Object[0]);
    }

    /**
     * Emits a warn log message.
     *
     * @param tr An exception to log
     */
    public static void warn(Throwable tr) {
        logSafely(Log.WARN, tr, null, null, new Object[0]);
    }

    /**
     * Emits a error log message.
     *
     * @param tr An exception to log
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param formatted The message you would like logged.
     * @param args The list of the args
     */
    public static void error(String tag, Throwable tr, String formatted, Object... args) {
        logSafely(Log.ERROR, tr, tag, formatted, args);
    }

    /**
     * Emits a error log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param formatted The message you would like logged.
     * @param args The list of the args
     */
    public static void error(String tag, String formatted, Object... args) {
        logSafely(Log.ERROR, null, tag, formatted, args);
    }

    /**
     * Emits a error log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies the class or
     *            activity where the log call occurs.
     * @param tr An exception to log
     */
    public static void error(String tag, Throwable tr) {
        logSafely(Log.ERROR, tr, tag, null, new Object[0]);
    }

    /**
     * Emits a error log message.
     *
     * @param tr An exception to log
     */
    public static void error(Throwable tr) {
        logSafely(Log.ERROR, tr, null, null, new Object[0]);
    }
}
