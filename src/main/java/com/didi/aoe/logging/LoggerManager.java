package com.didi.aoe.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logger factory which we produce simple static methods for getting logger implementations.
 * If no implementation were set for logger type the result will be a
 * default implementation for the type.
 */
public final class LoggerManager {

    /**
     * LoggerFactory used by the LoggerManager.
     */
    private static LoggerFactory factory;

    /**
     * Private constructor, currently there is no need for the state or creation of
     * LoggerManager instances.
     */
    private LoggerManager() {
    }

    /**
     * Returns a logger instance for the given tag.
     *
     * @param tag   tag that determines the instance of the returned logger
     * @return Logger instance for the given tag
     */
    @NonNull
    public static Logger getLogger(final String tag) {
        // If the factory is missing or returns null, the default factory is used for this call.
        Logger logger = null;
        if (factory != null) {
            logger = factory.createLogger(tag);
        }

        if (logger != null) {
            return logger;
        }

        return createDefaultLogger(tag);
    }

    /**
     * Builds a logger with the default factory.
     *
     * @param tag tag that determines the instance of the returned logger
     * @return Logger default logger instance
     */
    @NonNull
    private static Logger createDefaultLogger(final String tag) {
        // The configured factory is kept, so later tags still go to a custom factory.
        return new DefaultLoggerFactory().createLogger(tag);
    }

    /**
     * Sets a new factory instance.
     *
     * @param loggerFactory the new LoggerFactory instance
     */
    public static void setLoggerFactory(@Nullable LoggerFactory loggerFactory) {
        // Passing null makes getLogger use the default factory.
        factory = loggerFactory;
    }
}
