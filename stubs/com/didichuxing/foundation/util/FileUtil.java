/*
 * Stand-in for the foundation utility library: file helpers.
 */
package com.didichuxing.foundation.util;

import java.io.File;

public abstract class FileUtil {
    private FileUtil() {
    }

    /** Deletes the file, or the directory with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The extension of the last path segment of a path or URL ("" when it has none), query left out. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        for (char stop : new char[]{'?', '#'}) {
            int index = path.indexOf(stop);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        String name = path.substring(path.lastIndexOf('/', end - 1) + 1, end);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
