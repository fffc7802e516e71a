/*
 * Stand-in for the face SDK base library's IOUtils.
 */
package com.didichuxing.dfbasesdk.utils;

import java.io.Closeable;

public final class IOUtils {
    private IOUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        StreamUtils.closeQuietly(closeable);
    }
}
