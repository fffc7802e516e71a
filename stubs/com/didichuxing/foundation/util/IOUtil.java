/*
 * Stand-in for the foundation utility library: stream helpers.
 */
package com.didichuxing.foundation.util;

import java.io.Closeable;
import java.io.IOException;

public abstract class IOUtil {
    private IOUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
