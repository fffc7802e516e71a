/*
 * Static helpers for the face model files kept in the app-private "dfalpha_models" directory.
 * isModelFile decides which names count as models, and both filename filter classes reuse it.
 * getModelsJson lists that directory with the model filter and maps each file name to its MD5 from
 * FileUtils.md5Of.
 */
package com.didichuxing.diface.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.diface.core.DiFaceManager;

import java.io.File;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelFileUtils {
    private ModelFileUtils() {
        // no instance
    }

    /**
     * Hidden names are excluded even when the suffix matches: "a.bin" passes, while ".a.bin" and
     * "a.bin.old" do not.
     */
    static boolean isModelFile(@NonNull String fileName) {
        return !fileName.startsWith(".") && fileName.endsWith(".bin");
    }

    private static boolean isOldFile(@NonNull String fileName) {
        return fileName.endsWith(".old");
    }

    private static boolean renameModelFiles(File[] files, boolean fail) {
        if (files == null) {
            return false;
        }
        boolean result = true;
        for (File file : files) {
            String fileName = file.getName();
            File target;
            if (fail) {
                if (isModelFile(fileName)) {
                    target = new File(file.getParentFile(), fileName + ".old");
                    result = result & file.renameTo(target);
                }
            } else {
                if (isOldFile(fileName)) {
                    target = new File(file.getParentFile(), fileName.substring(0, fileName.length() - 4));
                    result = result & file.renameTo(target);
                }
            }
        }
        return result;
    }

    /**
     * Returns a JSON object string such as {"a.bin":"<md5>"}. It returns an empty string when the
     * directory cannot be listed, and "{}" when it holds no model files.
     */
    public static String getModelsJson() {
        File mkDir = DiFaceManager.getInstance().getContext().getDir("dfalpha_models", Context.MODE_PRIVATE);
        File[] files = mkDir.listFiles(new ModelFileFilter());
        if (files == null) {
            return "";
        }
        JSONObject models = new JSONObject();
        for (File f : files) {
            try {
                // A file that cannot be hashed is still listed, with an empty string as its value.
                String md5 = FileUtils.md5Of(f);
                models.put(f.getName(), md5);
            } catch (JSONException e) {
                LogUtils.logStackTrace(e);
            }
        }
        return models.toString();
    }

    private static void cleanDir(File mkDir) {
        File[] oldFiles = mkDir.listFiles(new CleanupFileFilter());
        if (oldFiles == null) {
            return;
        }
        FileCleaner.clean(Arrays.asList(oldFiles));
    }

    private static void logDirContents(File mkDir) {
        LogUtils.log("dir contents======" + Arrays.toString(mkDir.listFiles()));
    }

    public static boolean canMoveFile(File source, File parentFile) {
        return true;
    }

    public static boolean canReplaceFile(File source, File target) {
        return true;
    }
}
