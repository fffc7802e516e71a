/*
 * Stand-in for the face SDK base library's UiThreadUtils: runs a task on the main thread.
 */
package com.didichuxing.dfbasesdk.utils;

public final class UiThreadUtils {
    private UiThreadUtils() {
    }

    public static void post(Runnable task) {
        ThreadHelper.post(task);
    }
}
