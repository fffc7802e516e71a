/*
 * Stand-in for the MAS quality SDK's utilities: closing without errors.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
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
