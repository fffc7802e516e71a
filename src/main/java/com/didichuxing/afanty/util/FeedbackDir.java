/*
 * Holds one shared "feedback" directory under the app's cache dir and creates it if needed.
 * initialize must be called with a non-null Context first; until then getDir returns null.
 */
package com.didichuxing.afanty.util;

import android.content.Context;

import java.io.File;

public class FeedbackDir {
    private static File dir;

    public static void initialize(Context context) {
        if (context == null)
            return;

        File cacheDir = context.getCacheDir();
        dir = new File(cacheDir, "feedback");
        ensureDir(dir);
    }

    public static File getDir() {
        return dir;
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
