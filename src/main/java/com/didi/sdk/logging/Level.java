package com.didi.sdk.logging;

/**
 * Log levels, lowest first.
 */
public enum Level {
    /**
     * Declared lowest first, so ordinal order is severity order.
     */
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
