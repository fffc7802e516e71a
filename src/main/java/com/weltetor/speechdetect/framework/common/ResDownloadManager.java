/*
 * Chooses and updates the speech-detection resource pack. getResPackPath returns the stored pack
 * path or the bundled one, then queues a task that calls downloadResource and deletes the replaced
 * pack. A download starts only when the remote JSON config names a higher version than the stored
 * one; on success installResPack unzips it and records paths and version through saveResState.
 */
package com.weltetor.speechdetect.framework.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.weltetor.speech.download.DownloadError;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ResDownloadManager {

    static final String RES_VERSION_KEY = "detect_res_version";
    static final String PREFS_NAME = "detect_file_sp";
    static final String NEW_FILE_NAME_KEY = "detect_new_file_name";
    static final String OLD_FILE_NAME_KEY = "detect_old_file_name";

    /**
     * 是否需要更新（版本号变大）
     */
    public static boolean isResUpdateAvailable(Context context) {
        // Example: a stored version of 3 and a config of {"version":5} give true. An empty or
        // malformed config, or one without a version, ends in JSONException and gives false.
        if (!FeatureToggles.isToggleOn(FeatureToggles.DETECT_RES_DOWNLOAD)) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int resVersion = sp.getInt(RES_VERSION_KEY, 0);
        String resConfig = FeatureToggles.getConfigValue(FeatureToggles.DETECT_RES_DOWNLOAD,
                FeatureToggles.RES_CONFIG, "");
        try {
            JSONObject jsonObject = new JSONObject(resConfig);
            int version = jsonObject.getInt("version");
            if (version > resVersion) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean downloadResource(Context context) {
        if (isResUpdateAvailable(context)) {

            String resConfig = FeatureToggles.getConfigValue(FeatureToggles.DETECT_RES_DOWNLOAD,
                    FeatureToggles.RES_CONFIG, "");

            try {
                JSONObject jsonObject = new JSONObject(resConfig);
                String downloadUrl = jsonObject.getString("download_url");
                String md5 = jsonObject.getString("md5");
                String fileSizeStr = jsonObject.getString("file_size");

                int version = jsonObject.optInt("version", 0);
                // Saved as res_<version> under the download directory. optInt gives 0 for a
                // missing version, though isResUpdateAvailable already required one.
                String saveFilePath = new File(MatchWorker.getDownloadDir(),
                        "res_" + version).getAbsolutePath();

                com.weltetor.speech.download.FileDownloader df = new com.weltetor.speech.download.FileDownloader(context);
                df.download(downloadUrl, md5, saveFilePath, fileSizeStr, new DownloadCallback(context, version));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Always returns false; the outcome is reported only through DownloadCallback.
        return false;
    }

    static void installResPack(Context context, String zipFileName, int version) {
        String resPackName = "res_pack_" + version;
        String resPackPath = MatchWorker.getResDir(context, resPackName);
        if (ZipUtils.unzip(zipFileName, resPackPath)) {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // The pack content is taken to be a res_pack folder inside res_pack_<version>. The
            // previous current path becomes the old path that the cleanup task later deletes.
            saveResState(sp, resPackPath + File.separator + "res_pack",
                    sp.getString(NEW_FILE_NAME_KEY, ""), version);
            // The zip is removed only after a successful unzip; on failure it stays and a compress
            // error is reported.
            new File(zipFileName).delete();
            EventTracker.getInstance().trackNotUpdated(version);
        } else {
            EventTracker.getInstance().trackUpdated(DownloadError.COMPRESS_ERROR.getCode(), version);
        }
    }

    public static String getResPackPath(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String path = sp.getString(NEW_FILE_NAME_KEY, "");
        // 开关关闭或者文件不存在时使用默认资源包
        if (!FeatureToggles.isToggleOn(FeatureToggles.DETECT_RES_DOWNLOAD) || TextUtils.isEmpty(path)
                || !new File(path).exists()) {
            String resPack = "res_pack";
            path = MatchWorker.getDefaultResPath(context, resPack);
            saveResState(sp, path, sp.getString(NEW_FILE_NAME_KEY, ""), 0);
        }
        // Runs on every call, so each lookup also triggers an update check and removal of the
        // recorded old pack.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new CacheCleanupTask(context, sp));
        return path;
    }

    public static void saveResState(SharedPreferences sp, String currentResPackPath,
                                    String oldResPackPath, int version) {
        // Skipping equal paths keeps a repeated save from writing anything. For example, the
        // fallback when the default is already current would otherwise record the current pack as
        // the old path that the cleanup task passes to deleteFile.
        if (currentResPackPath.equals(oldResPackPath)) {
            return;
        }
        sp.edit().putString(NEW_FILE_NAME_KEY, currentResPackPath).apply();
        sp.edit().putString(OLD_FILE_NAME_KEY, oldResPackPath).apply();
        sp.edit().putInt(RES_VERSION_KEY, version).apply();
    }
}
