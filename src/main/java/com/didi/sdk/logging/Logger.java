package com.didi.sdk.logging;

import java.util.Map;

/**
 * A named log. Messages are format strings with their arguments ({@link String#format}); every
 * method but the basic ones has a default that hands on to them.
 */
public interface Logger {
    void debug(String format, Object... args);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void warn(String message, Throwable throwable);

    void error(String format, Object... args);

    void error(String message, Throwable throwable);

    /**
     * The implementing class's simple name unless overridden, as LogcatLogger does with the name
     * it was given.
     */
    default String getName() {
        return getClass().getSimpleName();
    }

    default HeaderType getHeaderType() {
        return HeaderType.NONE;
    }

    /**
     * Ignored by default, so getHeaderType stays NONE.
     */
    default void setHeaderType(HeaderType headerType) {
    }

    default boolean isTraceEnabled() {
        return false;
    }

    default boolean isDebugEnabled() {
        return true;
    }

    default boolean isInfoEnabled() {
        return true;
    }

    default boolean isWarnEnabled() {
        return true;
    }

    default boolean isErrorEnabled() {
        return true;
    }

    /**
     * Goes through info as a format with no arguments.
     */
    default void log(String message) {
        info(message);
    }

    /**
     * Trace lines go out at debug level.
     */
    default void trace(String format, Object... args) {
        debug(format, args);
    }

    default void trace(String message, Throwable throwable) {
        debug(message, throwable);
    }

    /**
     * Appends the throwable's toString, so only its class and message are logged, not its stack
     * trace.
     */
    default void debug(String message, Throwable throwable) {
        debug(message + " " + throwable);
    }

    default void info(String message, Throwable throwable) {
        info(message + " " + throwable);
    }

    default void traceEvent(String format, Object... args) {
        trace(format, args);
    }

    default void debugEvent(String format, Object... args) {
        debug(format, args);
    }

    default void infoEvent(String format, Object... args) {
        info(format, args);
    }

    default void warnEvent(String format, Object... args) {
        warn(format, args);
    }

    default void errorEvent(String format, Object... args) {
        error(format, args);
    }

    /**
     * The map is appended by its toString.
     */
    default void trace(String tag, Map<?, ?> payload) {
        trace(tag + " " + payload);
    }

    default void debug(String tag, Map<?, ?> payload) {
        debug(tag + " " + payload);
    }

    default void info(String tag, Map<?, ?> payload) {
        info(tag + " " + payload);
    }

    default void warn(String tag, Map<?, ?> payload) {
        warn(tag + " " + payload);
    }

    default void error(String tag, Map<?, ?> payload) {
        error(tag + " " + payload);
    }
}
