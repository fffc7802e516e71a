/*
 * Stand-in for the map SDK's exception reporter (com.didi.util, not in the first commit): a caught
 * exception is written to the log with its stack.
 */
package com.didi.util;

import android.util.Log;

public class ExceptionReporter {
    public static void report(Throwable t) {
        Log.e("ExceptionReporter", "caught", t);
    }
}
