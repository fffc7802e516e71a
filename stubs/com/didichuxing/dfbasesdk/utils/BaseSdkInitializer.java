/*
 * Stand-in for the face SDK base library's BaseSdkInitializer: marks the base library as ready
 * (its native parts are not loaded here).
 */
package com.didichuxing.dfbasesdk.utils;

public final class BaseSdkInitializer {
    private static volatile boolean initialized;

    private BaseSdkInitializer() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
