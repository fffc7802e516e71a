/*
 * Static logger that writes each message to logcat under the tag plus the caller's file and line.
 * When a file path is set, it also appends the message with a timestamp to one of two files that
 * take turns. A message passes if the set level is at or below its priority, or if the system
 * reports the tag loggable at DEBUG. Settings are plain static fields with no locking.
 */
package com.weltetor.speechdetect.framework.common;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Speech日志实现
 */
@SuppressWarnings("unused")
public class SpeechLog {

    private static final String DEFAULT_TAG = "Speech";
    private static final String LOG_EXTENSION = ".log";

    private static String logTag = DEFAULT_TAG;
    /**
     * The default ERROR lets only error() through unless the tag is made loggable at DEBUG.
     * setLogLevel(Log.INFO), for example, admits info, warn and error.
     */
    private static int logLevel = Log.ERROR;
    private static String logFilePath;
    /**
     * Limit per file in megabytes; 5 gives a switch point of 5 * 1024 * 1024 = 5242880 bytes.
     */
    private static int maxLogSizeMb = 5;

    private static final String BACKUP_SUFFIX = "_1";
    /**
     * Selects between path.log and path_1.log. It is kept only in memory, so each process starts
     * with path.log.
     */
    private static boolean useBackupFile = false;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogTag(String tag) {
        logTag = tag;
    }

    public static void setLogFilePath(String logFilePath) {
        SpeechLog.logFilePath = logFilePath;
    }

    public static void setMaxLogSizeMb(int maxLogSizeMb) {
        SpeechLog.maxLogSizeMb = maxLogSizeMb;
    }

    public static void verbose(String message) {
        // The isLoggable check lets logging be opened per tag without changing the level field.
        if (logLevel <= Log.VERBOSE || Log.isLoggable(logTag, Log.DEBUG)) {
            logVerbose(logTag + "|" + getCallerLocation(), message);
        }
    }

    public static void debug(String message) {
        if (logLevel <= Log.DEBUG || Log.isLoggable(logTag, Log.DEBUG)) {
            logDebug(logTag + "|" + getCallerLocation(), message);
        }
    }

    public static void info(String message) {
        if (logLevel <= Log.INFO || Log.isLoggable(logTag, Log.DEBUG)) {
            logInfo(logTag + "|" + getCallerLocation(), message);
        }
    }

    public static void warn(String message) {
        if (logLevel <= Log.WARN || Log.isLoggable(logTag, Log.DEBUG)) {
            logWarn(logTag + "|" + getCallerLocation(), message);
        }
    }

    public static void error(String message) {
        if (logLevel <= Log.ERROR || Log.isLoggable(logTag, Log.DEBUG)) {
            logError(logTag + "|" + getCallerLocation(), message);
        }
    }

    private static void logVerbose(String tag, String message) {
        Log.v(tag, message);
        appendToFile(tag + "\t" + message);
    }

    private static void logDebug(String tag, String message) {
        Log.d(tag, message);
        appendToFile(tag + "\t" + message);
    }

    private static void logInfo(String tag, String message) {
        Log.i(tag, message);
        appendToFile(tag + "\t" + message);
    }

    private static void logWarn(String tag, String message) {
        Log.w(tag, message);
        appendToFile(tag + "\t" + message);
    }

    private static void logError(String tag, String message) {
        Log.e(tag, message);
        appendToFile(tag + "\t" + message);
    }

    private static void appendToFile(String message) {
        long fileSize = 0;
        // With no path set, messages go only to logcat.
        if (logFilePath != null) {
            File currentFile = new File(logFilePath + (useBackupFile ? BACKUP_SUFFIX : "") + LOG_EXTENSION);
            fileSize = currentFile.length();
            // Once the current file reaches the limit, writing moves to the other file, which is
            // emptied first. The two files together therefore hold at most about twice the limit.
            if (fileSize >= maxLogSizeMb * 1024 * 1024) {
                useBackupFile = !useBackupFile;
                PrintWriter writer = null;
                try {
                    writer = new PrintWriter(logFilePath + (useBackupFile ? BACKUP_SUFFIX : "") + LOG_EXTENSION);
                    writer.print("");
                } catch (FileNotFoundException e) {
                    // ignore
                } finally {
                    if (writer != null) {
                        writer.close();
                    }
                }
            }
            BufferedWriter out = null;
            try {
                out = new BufferedWriter(new FileWriter(logFilePath + (useBackupFile ? BACKUP_SUFFIX : "") + LOG_EXTENSION, true));
                // A new formatter per call avoids sharing SimpleDateFormat across threads. Write
                // failures are swallowed so I/O errors never reach the caller.
                out.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SS", Locale.US).format(new Date())
                        + "\t" + message + "\n");
            } catch (IOException e) {
                // ignore
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Index 4 is taken as the frame that called the public log method. This depends on the fixed
     * call depth from those methods, so calling it from another helper or wrapping them shifts the
     * reported location.
     */
    private static String getCallerLocation() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return stackTrace[4].getFileName() + ":" + stackTrace[4].getLineNumber();
    }
}
