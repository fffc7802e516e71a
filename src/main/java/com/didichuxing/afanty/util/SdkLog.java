/*
 * Writes info and error messages to the Android log, both under the tag Constants.logTag.
 */
package com.didichuxing.afanty.util;

import android.util.Log;

public class SdkLog {
    public static void info(String msg) {
        Log.i(Constants.logTag, msg);
    }

    public static void error(String msg) {
        Log.e(Constants.logTag, msg);
    }
}
