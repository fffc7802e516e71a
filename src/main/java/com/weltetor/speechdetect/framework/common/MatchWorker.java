package com.weltetor.speechdetect.framework.common;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Places of the detection resource packs: downloads, unpacked packs and the bundled default pack.
 */
final class MatchWorker {

    /** Downloads go under the app's temporary directory. */
    static File getDownloadDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "detect_download");
        dir.mkdirs();
        return dir;
    }

    /** Where the pack of the given name is unpacked. */
    static String getResDir(Context context, String name) {
        return new File(context.getDir("detect_res", Context.MODE_PRIVATE), name).getAbsolutePath();
    }

    /** The bundled pack, copied out of the assets once; its path even when the assets lack it. */
    static String getDefaultResPath(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        boolean copying = false;
        try {
            String[] files = context.getAssets().list(name);
            if (files != null && files.length > 0 && !dir.exists()) {
                dir.mkdirs();
                copying = true;
                for (String file : files) {
                    try (InputStream in = context.getAssets().open(name + "/" + file);
                         OutputStream out = new FileOutputStream(new File(dir, file))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                copying = false;
            }
        } catch (IOException e) {
            // A pack copied only in part is removed, so the next call copies it again.
            if (copying) {
                deleteFile(dir);
            }
            SpeechLog.error("default res pack: " + e.getMessage());
        }
        return dir.getAbsolutePath();
    }

    static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }
}
