/*
 * Sends every debug, info, warn and error message to Android logcat. When its level is at least
 * minLevel, the message is also written to a file logger, prefixed with a level letter and the
 * tag. minLevel is read once when the class loads, from the level parameter of an Apollo toggle,
 * and is LEVEL_INFO when the toggle is off. logToFile and logToFileError skip that filter and
 * write to the file logger directly.
 */
package com.didi.nav.sdk.common.telemetry;

import android.text.TextUtils;
import android.util.Log;

import com.didi.hawaii.log.Logger;
import com.didi.hawaii.log.LoggerFactory;
import com.didichuxing.apollo.sdk.ApolloClient;
import com.didichuxing.apollo.sdk.Toggle;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

public class NavLogger {
    private static final String LOG_LEVEL_KEY = "maprouterv2_bamai_log_level";

    /**
     * These values match android.util.Log's DEBUG, INFO, WARN and ERROR priorities.
     */
    private static final int LEVEL_DEBUG = 3;
    private static final int LEVEL_INFO = 4;
    private static final int LEVEL_WARN = 5;
    private static final int LEVEL_ERROR = 6;
    private static final String FILE_NAME_PATTERN = "{phonenumber}_maprouter2_{count}_{date:yyyyMMdd}.txt";
    private static final String LOG_PREFIX = "maprouter2";
    private static Logger fileLogger = LoggerFactory.getLogger(1, FILE_NAME_PATTERN, LOG_PREFIX);
    /**
     * Example: with minLevel 5, info lines reach logcat only, while warn and error lines also go
     * to the file. With the default of 4, only debug lines stay out of the file.
     */
    private static int minLevel;

    static {
        Toggle toggle = ApolloClient.getToggle(LOG_LEVEL_KEY);
        if (toggle.isAllowed()) {
            minLevel = toggle.getExperiment().getParam("level", Integer.valueOf(LEVEL_INFO));
        } else {
            minLevel = LEVEL_INFO;
        }
    }

    public static void debug(String tag, String info) {
        log(LEVEL_DEBUG, tag, info);
    }

    public static void info(String tag, String info) {
        log(LEVEL_INFO, tag, info);
    }

    public static void error(String tag, String info) {
        log(LEVEL_ERROR, tag, info);
    }

    public static void warn(String tag, String info) {
        log(LEVEL_WARN, tag, info);
    }

    /**
     * The message comes before the stack trace, and a null message is appended as the text "null".
     * Closing the PrintWriter flushes the trace into cw before it is read.
     */
    public static void errorWithStack(String tag, Throwable throwable) {
        CharArrayWriter cw = new CharArrayWriter();
        cw.append(throwable.getMessage());
        PrintWriter pw = new PrintWriter(cw);
        throwable.printStackTrace(pw);
        pw.close();
        log(LEVEL_ERROR, tag, cw.toString());
    }


    /**
     * Empty or null text is dropped, and no level check applies here.
     */
    public static void logToFile(final String info) {
        if (!TextUtils.isEmpty(info)) {
            fileLogger.info(info);
        }
    }

    public static void logToFileError(final String info) {
        if (!TextUtils.isEmpty(info)) {
            fileLogger.error(info);
        }
    }

    /**
     * Levels other than the four constants hit the default case and are logged nowhere.
     */
    private static void log(int level, String tag, String info) {
        switch (level) {
            case LEVEL_DEBUG:
                Log.d(tag, info);
                if (level >= minLevel) {
                    fileLogger.write("D/[" + tag + "] : " + info);
                }
                break;
            case LEVEL_INFO:
                Log.i(tag, info);
                if (level >= minLevel) {
                    fileLogger.write("I/[" + tag + "] : " + info);
                }
                break;
            case LEVEL_WARN:
                Log.w(tag, info);
                if (level >= minLevel) {
                    fileLogger.write("W/[" + tag + "] : " + info);
                }
                break;
            case LEVEL_ERROR:
                Log.e(tag, info);
                if (level >= minLevel) {
                    fileLogger.write("E/[" + tag + "] : " + info);
                }
                break;
            default:
                break;
        }
    }
}
