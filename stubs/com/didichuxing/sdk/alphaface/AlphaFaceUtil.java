/*
 * Stand-in for the face SDK's AlphaFaceUtil: keeps the last detection error for the SDK's report.
 */
package com.didichuxing.sdk.alphaface;

import android.util.Log;

public final class AlphaFaceUtil {
    private static volatile Throwable lastError;

    private AlphaFaceUtil() {
    }

    public static void reportError(Throwable t) {
        lastError = t;
        Log.w("AlphaFace", "detect error", t);
    }

    public static Throwable getLastError() {
        return lastError;
    }
}
