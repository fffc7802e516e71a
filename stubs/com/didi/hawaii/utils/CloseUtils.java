/* Stand-in for the map SDK's close helper (com.didi.hawaii.utils, not in the first commit). */
package com.didi.hawaii.utils;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do when closing fails
        }
    }
}
