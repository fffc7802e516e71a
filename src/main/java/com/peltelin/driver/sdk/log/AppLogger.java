package com.peltelin.driver.sdk.log;

/**
 * Thin logging facade. All methods delegate to {@link XJLog}.
 *
 * <p>Log levels, in increasing priority:
 * verbose < debug < info < warn < error.</p>
 *
 * <h3>File-logging methods</h3>
 * <p>Each level has an {@code XXXAndSave} variant (e.g. {@code verboseAndSave}).
 * These log the message at their level and then pass the message to
 * {@link #saveToFile(String)} in one call.</p>
 */
public final class AppLogger {

    /**
     * Tag constants for callers; no method in this class reads them.
     */
    public static final String TAG_DRIVER = "Driver";
    public static final String TAG_LOGIN = "login";

    // SingletonHolder — initialized only on first getInstance() call (lazy, thread-safe)
    private static final class SingletonHolder {
        /**
         * The JVM initializes this holder class only on its first use, so the one instance is
         * built lazily, and class-init locking makes that thread-safe with no explicit lock.
         */
        static final AppLogger INSTANCE = new AppLogger();
    }

    /**
     * Every call returns the same instance. All state lives behind XJLog, so the instance only
     * groups the calls.
     */
    public static final AppLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** The same instance, under the name the twentytwo classes call. */
    public static AppLogger twentytwo22getInstance() {
        return getInstance();
    }

    /**
     * Private so that getInstance() is the only way to obtain an instance.
     */
    private AppLogger() {}

    // ==================================================================
    // verbose
    // ==================================================================

    /** @see XJLog#verbose */
    public void verbose(String message) {
        XJLog.verbose(message);
    }

    /** @see XJLog#verbose */
    public void verbose(String tag, String message) {
        XJLog.verbose(tag, message);
    }

    /** @see XJLog#verbose */
    public void verbose(String tag, String message, Throwable tr) {
        XJLog.verbose(tag, message, tr);
    }

    /** Log + save. @see XJLog#verbose + XJLog#saveToFile */
    public void verboseAndSave(String message) {
        // The message is logged first and then saved. Only the message text goes to the file;
        // there is no tag, level or throwable.
        verbose(message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#verbose + XJLog#saveToFile */
    public void verboseAndSave(String tag, String message) {
        // The tag goes only to the log call. saveToFile(String) receives the bare message, so a
        // saved line cannot be traced back to its tag.
        verbose(tag, message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#verbose + XJLog#saveToFile */
    public void verboseAndSave(String tag, String message, Throwable tr) {
        // The throwable is logged but never saved. Call saveToFile(tag, message) separately if the
        // file entry needs more.
        verbose(tag, message, tr);
        saveToFile(message);
    }

    // ==================================================================
    // debug
    // ==================================================================

    /** @see XJLog#debug */
    public void debug(String message) {
        XJLog.debug(message);
    }

    /** @see XJLog#debug */
    public void debug(String tag, String message) {
        XJLog.debug(tag, message);
    }

    /** @see XJLog#debug */
    public void debug(String tag, String message, Throwable tr) {
        XJLog.debug(tag, message, tr);
    }

    /** Log + save. @see XJLog#debug + XJLog#saveToFile */
    public void debugAndSave(String message) {
        // Same order as the other XXXAndSave methods: log, then save the bare message.
        debug(message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#debug + XJLog#saveToFile */
    public void debugAndSave(String tag, String message) {
        debug(tag, message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#debug + XJLog#saveToFile */
    public void debugAndSave(String tag, String message, Throwable tr) {
        // The tag and throwable are dropped from the saved entry, as in every XXXAndSave variant.
        debug(tag, message, tr);
        saveToFile(message);
    }

    // ==================================================================
    // info
    // ==================================================================

    /** @see XJLog#info */
    public void info(String message) {
        XJLog.info(message);
    }

    /** @see XJLog#info */
    public void info(String tag, String message) {
        XJLog.info(tag, message);
    }

    /** @see XJLog#info */
    public void info(String tag, String message, Throwable tr) {
        XJLog.info(tag, message, tr);
    }

    /** Log + save. @see XJLog#info + XJLog#saveToFile */
    public void infoAndSave(String message) {
        info(message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#info + XJLog#saveToFile */
    public void infoAndSave(String tag, String message) {
        info(tag, message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#info + XJLog#saveToFile */
    public void infoAndSave(String tag, String message, Throwable tr) {
        info(tag, message, tr);
        saveToFile(message);
    }

    // ==================================================================
    // warn
    // ==================================================================

    /** @see XJLog#warn */
    public void warn(String message) {
        XJLog.warn(message);
    }

    /** @see XJLog#warn */
    public void warn(String tag, String message) {
        XJLog.warn(tag, message);
    }

    /** @see XJLog#warn */
    public void warn(String tag, String message, Throwable tr) {
        XJLog.warn(tag, message, tr);
    }

    /** Log + save. @see XJLog#warn + XJLog#saveToFile */
    public void warnAndSave(String message) {
        warn(message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#warn + XJLog#saveToFile */
    public void warnAndSave(String tag, String message) {
        warn(tag, message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#warn + XJLog#saveToFile */
    public void warnAndSave(String tag, String message, Throwable tr) {
        warn(tag, message, tr);
        saveToFile(message);
    }

    // ==================================================================
    // error
    // ==================================================================

    /** @see XJLog#error */
    public void error(String message) {
        XJLog.error(message);
    }

    /** @see XJLog#error */
    public void error(String tag, String message) {
        XJLog.error(tag, message);
    }

    /** @see XJLog#error */
    public void error(String tag, String message, Throwable tr) {
        XJLog.error(tag, message, tr);
    }

    /** Log + save. @see XJLog#error + XJLog#saveToFile */
    public void errorAndSave(String message) {
        // Error-level entries are saved with the same bare-message rule as the lower levels.
        error(message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#error + XJLog#saveToFile */
    public void errorAndSave(String tag, String message) {
        error(tag, message);
        saveToFile(message);
    }

    /** Log + save. @see XJLog#error + XJLog#saveToFile */
    public void errorAndSave(String tag, String message, Throwable tr) {
        error(tag, message, tr);
        saveToFile(message);
    }

    // ==================================================================
    // File-logging methods
    // ==================================================================
    /**
     * Save a log entry through {@link XJLog}.
     * @see XJLog#saveToFile
     */
    public void saveToFile(String message) {
        // This is the single-argument save that every XXXAndSave method routes through.
        XJLog.saveToFile(message);
    }

    /**
     * Raw passthrough to {@link XJLog}.
     * @see XJLog#logRaw
     */
    public void logRaw(String message) {
        // Passes the message through unchanged, with no tag or level added here.
        XJLog.logRaw(message);
    }

    /**
     * Log an exception at verbose level.
     * @see XJLog#verbose
     */
    public void verbose(Throwable e) { XJLog.verbose(e); }

    /** @see XJLog#verbose */
    public void verbose(String message, Throwable e) { XJLog.verbose(message, e); }

    /** @see XJLog#logMarker */
    public void logMarker(String message) {
        // Passes straight through; nothing is saved to file here.
        XJLog.logMarker(message);
    }

    /** @see XJLog#debug */
    public void debug(Throwable e) { XJLog.debug(e); }

    /** @see XJLog#debug */
    public void debug(String message, Throwable e) { XJLog.debug(message, e); }

    /** @see XJLog#logEvent */
    public void logEvent(String message) {
        XJLog.logEvent(message);
    }

    /**
     * Log a summary message.
     * @see XJLog#logSummary
     */
    public void logSummary(String message) {
        // Passes straight through to XJLog.logSummary.
        XJLog.logSummary(message);
    }

    /** @see XJLog#saveToFile */
    public void saveToFile(String tag, String message) {
        // Unlike saveToFile(String), this overload keeps the tag. Call it directly when the saved
        // entry needs one.
        XJLog.saveToFile(tag, message);
    }

    /**
     * @see XJLog#flushLogs
     */
    public void flushLogs() {
        // Delegates to XJLog.flushLogs; this class keeps no buffer of its own.
        XJLog.flushLogs();
    }

    /** Logs at info level. */
    public void log(String message) {
        info(message);
    }

    /** Logs at info level under the tag. */
    public void log(String tag, String message) {
        info(tag, message);
    }

    /** Logs the throwable at error level under the tag. */
    public void log(String tag, String message, Throwable tr) {
        error(tag, message, tr);
    }

    // ==================================================================
    // Other names the callers use for the levels above
    // ==================================================================

    public void record(String message) { infoAndSave(message); }

    public void trace(String message) { verbose(message); }

    public void write(String message) { infoAndSave(message); }

    public void logInfo(String message) { info(message); }

    public void i(String message) { info(message); }

    public void d(String message) { debug(message); }

    public void d(String tag, String message) { debug(tag, message); }

    public void logDebug(String message) { debug(message); }

    public void logWarn(String message) { warn(message); }

    public void logMessage(String message) { info(message); }

    public void logMessage(String tag, String message) { info(tag, message); }

    public void logWithTag(String tag, String message) { info(tag, message); }

    public void errorWithTag(String tag, String message) { error(tag, message); }

    public void logError(String message) { errorAndSave(message); }

    public void logError(String tag, String message, Throwable tr) { errorAndSave(tag, message, tr); }

    public void logStackTrace(String stackTrace) { errorAndSave(stackTrace); }

    public void logException(Throwable e) { error(XJLog.TAG, String.valueOf(e), e); }

    public void logException(String message, Throwable e) { error(XJLog.TAG, message, e); }

    public void logException(String tag, String message, Throwable e) { errorAndSave(tag, message, e); }

    public void logThrowable(Throwable e) { error(XJLog.TAG, String.valueOf(e), e); }

    public void flush() { flushLogs(); }
}
