/*
 * Appends timestamped info, warn and error lines to a per-day text file from one background
 * HandlerThread. The handler and the log directory are static, so every instance shares them.
 * Building a FileLogger points all instances at its directory and starts the thread the first
 * time. Each accepted call formats one line and posts it as a LogWriteTask. The Looper runs those
 * tasks one after another, in the order they were posted. Throwables passed to warn or error are
 * not written, and the remaining Logger methods do nothing.
 */
package com.didi.common.map.log;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.HeaderType;
import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class FileLogger implements Logger {

    /**
     * This is null until the first constructor call. The log methods check it so that nothing is
     * posted when no thread is running.
     */
    private static Handler handler;

    /**
     * 启动子线程
     */
    private static void startHandlerThread() {
        // This guard keeps a single background thread no matter how many instances are created.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PoiBaseFileLoggerThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * 关闭子线程
     */
    private static void stopHandlerThread() {
        if (handler != null) {
            // Pending writes are removed before the looper quits, so lines still queued are
            // dropped rather than written.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    /**
     * Produces the line prefix, for example "14:03:07.125".
     */
    private static final SimpleDateFormat timeFormat
            = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private static final SimpleDateFormat dateFormat
            = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    private static File logDir;

    /**
     * 构造方法
     * @param dir 日志目录
     */
    FileLogger(File dir) {
        // Overwriting the shared static means later lines from every instance go to this
        // directory.
        logDir = dir;
        startHandlerThread();
    }

    @Override
    public void info(String message, Object... args) {
        if (handler != null && logDir != null) {
            String log = FileLogger.formatLine(
                    Level.INFO, message, args);
            enqueue(log);
        }
    }

    @Override
    public void warn(String message, Throwable exception) {
        // Only the message text is formatted; the exception is not written to the file.
        if (handler != null && logDir != null) {
            String log = FileLogger.formatLine(
                    Level.WARN, message);
            enqueue(log);
        }
    }

    @Override
    public void warn(String message, Object... args) {
        if (handler != null && logDir != null) {
            String log = FileLogger.formatLine(
                    Level.WARN, message, args);
            enqueue(log);
        }
    }

    @Override
    public void error(String message, Throwable exception) {
        if (handler != null && logDir != null) {
            String log = FileLogger.formatLine(
                    Level.ERROR, message);
            enqueue(log);
        }
    }

    @Override
    public void error(String message, Object... args) {
        if (handler != null && logDir != null) {
            String log = FileLogger.formatLine(
                    Level.ERROR, message, args);
            enqueue(log);
        }
    }

    /**
     * 日志格式化
     */
    private static String formatLine(
            Level level,
            String message, Object... args) {
        // On null level or message, or if String.format throws, this returns null and no formatted
        // line is produced. A typical line is "14:03:07.125 W/tag text", where the letter is the
        // first character of the level name (I, W or E).
        if (level == null || message == null) return null;
        try {
            return timeFormat.format(new Date())
                    + " " + level.name().charAt(0)
                    + "/" + String.format(Locale.getDefault(), message, args);
        } catch (Exception ex) {
            return null;
        }

    }

    /**
     * The name is built from the current date each time it is called, following the pattern
     * "_poibase_yyyyMMdd.txt". A new file therefore starts when the date changes.
     */
    static File todayLogFile() {
        String name = "_poibase_"
                + dateFormat.format(new Date()) + ".txt";
        return new File(logDir, name);
    }

    private static void enqueue(String line) {
        // Posting moves the file write off the caller's thread and onto the single background
        // thread.
        handler.post(new LogWriteTask(line));
    }

    @Override
    public String getName() {
        return "TrackFileLogger";
    }

    @Override
    public HeaderType getHeaderType() {
        return null;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    /**
     * These overloads discard their input.
     */
    @Override
    public void log(String message) {

    }

    @Override
    public void setHeaderType(HeaderType headerType) {

    }

    @Override
    public void trace(String format, Object... args) {

    }

    @Override
    public void traceEvent(String format, Object... args) {

    }

    @Override
    public void debug(String format, Object... args) {

    }

    @Override
    public void debugEvent(String format, Object... args) {

    }

    @Override
    public void infoEvent(String format, Object... args) {

    }

    @Override
    public void warnEvent(String format, Object... args) {

    }

    @Override
    public void errorEvent(String format, Object... args) {

    }

    @Override
    public void trace(String message, Throwable exception) {

    }

    @Override
    public void debug(String message, Throwable exception) {

    }

    @Override
    public void info(String message, Throwable exception) {

    }

    @Override
    public void trace(String tag, Map<?, ?> payload) {

    }

    @Override
    public void debug(String tag, Map<?, ?> payload) {

    }

    @Override
    public void info(String tag, Map<?, ?> payload) {

    }

    @Override
    public void warn(String tag, Map<?, ?> payload) {

    }

    @Override
    public void error(String tag, Map<?, ?> payload) {

    }
    
}
