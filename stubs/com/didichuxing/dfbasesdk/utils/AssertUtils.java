/*
 * Stand-in for the face SDK base library's AssertUtils.
 */
package com.didichuxing.dfbasesdk.utils;

public final class AssertUtils {
    private AssertUtils() {
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
