package com.didi.sdk.logging.util;

/**
 * Gives a value when it is needed, so the log reads the current one.
 */
public interface ValueGetter {
    /**
     * Asked each time the value is needed, so it may return a different value, or null.
     */
    Object get();
}
