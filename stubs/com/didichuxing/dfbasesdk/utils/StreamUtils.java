/*
 * Stand-in for the face SDK base library's StreamUtils.
 */
package com.didichuxing.dfbasesdk.utils;

import java.io.Closeable;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // quiet
            }
        }
    }
}
