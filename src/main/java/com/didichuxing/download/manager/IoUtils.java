package com.didichuxing.download.manager;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams of a download without failing it.
 */
public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
