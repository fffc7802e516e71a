package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.logging;

/**
 * Thread-safe manager for getting and setting the active logger.
 *
 */
public class LogManager {
    /**
     * Callers keep this one delegating instance, so swapping the target with setLogger reaches
     * loggers they already hold.
     */
    private static DelegatingLogger delegate = new DelegatingLogger();

    /**
     * Returns the active {@link Logger}.
     *
     */
    public static Logger getLogger() {
        return delegate;
    }

    /**
     * Sets the active logger to use for all log messages.
     *
     * @param logger - the logger to set
     */
    public static void setLogger(Logger logger) {
        // The new logger replaces the target for every holder of getLogger from now on; null is
        // not checked here.
        delegate.setDelegate(logger);
    }
}
