package com.didi.sdk.business.api;

/**
 * The SDK modules' log, through {@link Tracker}.
 */
public final class LogService {
    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    /**
     * Each level maps to the Tracker method of the same level.
     */
    public void d(String tag, String msg) {
        Tracker.getInstance().debug(tag, msg);
    }

    public void i(String tag, String msg) {
        Tracker.getInstance().info(tag, msg);
    }

    public void w(String tag, String msg) {
        Tracker.getInstance().warn(tag, msg);
    }

    /**
     * The only level that takes a throwable. The others log the message alone.
     */
    public void e(String tag, String msg, Throwable t) {
        Tracker.getInstance().error(tag, msg, t);
    }
}
