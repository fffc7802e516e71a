/*
 * Writes debug-level messages to the Android log under one fixed tag.
 */
package com.didiglobal.domainservice.config;

import android.util.Log;

public class DomainLog {

    private static String TAG = "DomainService";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
