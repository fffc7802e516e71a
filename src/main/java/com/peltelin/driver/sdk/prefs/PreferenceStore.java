/*
 * Base for preference stores. Its static helpers return hidden directories under external storage,
 * creating them when they are absent, and create builds the SharedPreferences-backed
 * implementation for a given file name.
 */
package com.peltelin.driver.sdk.prefs;

import android.os.Environment;

import java.io.File;

/**
 * 功能描述：应用配置存储中心
 */
public abstract class PreferenceStore implements PreferenceRepository {

    public static File getWorkDir() {
        // Each call checks and creates the directory again, so a directory deleted at runtime is
        // recreated on the next call.
        File workDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                ".TWENTYTWO_WL");
        if (!workDir.exists()) {
            workDir.mkdirs();
        }
        return workDir;
    }

    public static File getWorkLogDir() {
        File workLogDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                ".TWENTYTWO_WLOG");
        if (!workLogDir.exists()) {
            workLogDir.mkdirs();
        }
        return workLogDir;
    }

    /**
     * 本地缓存数据目录
     */
    public static File getLocalCacheDir() {
        File workLogDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                ".TWENTYTWO_LC");
        if (!workLogDir.exists()) {
            workLogDir.mkdirs();
        }
        return workLogDir;
    }

    /**
     * Each call returns a new instance with its own staged edits, even for a name already used.
     */
    public static PreferenceStore create(String name) {
        return new SharedPreferencesStore(name);
    }
}
