package com.peltelin.driver.sdk.util;

import java.io.File;

/**
 * File helpers of the program.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** Deletes the files in the folder, and in its sub-folders, last changed longer ago than maxAgeMillis. */
    public static void cleanOldFiles(File dir, long maxAgeMillis) {
        // A missing folder, a plain file or an unreadable folder gives null, and nothing is done.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - maxAgeMillis;
        for (File file : files) {
            if (file.isDirectory()) {
                cleanOldFiles(file, maxAgeMillis);
            } else if (file.lastModified() < oldest) {
                // Folders are kept even when emptied, and a failed delete is ignored.
                file.delete();
            }
        }
    }
}
