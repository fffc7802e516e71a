package com.didichuxing.diface.utils;

import java.io.File;
import java.util.List;

/**
 * Deletes old model files and directories (with their content); what cannot be deleted is logged.
 */
final class FileCleaner {

    private FileCleaner() {
    }

    static void clean(List<File> files) {
        for (File file : files) {
            delete(file);
        }
    }

    /**
     * Children are removed first because File.delete fails on a directory that is not empty.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // exists() keeps a path that is already gone from being logged as undeletable.
        if (file.exists() && !file.delete()) {
            com.didichuxing.dfbasesdk.utils.LogUtils.log("cannot delete " + file);
        }
    }
}
