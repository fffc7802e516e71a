/*
 * Writes a fixed error-level log entry with a constant tag and message.
 */
package com.peltelin.driver.gsui.base;

import android.util.Log;

/**
 * 调试日志记录器
 */
public class DebugLogger {

    public static void logDebug(String[] args) {

        String message = "456";

        String Tag = "123";
        Log.e(Tag, message);
    }
}
