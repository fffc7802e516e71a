/*
 * Background job that first checks for and starts a resource pack download, then deletes the
 * previous pack whose path is stored in preferences under the old-file key.
 */
package com.weltetor.speechdetect.framework.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;

final class CacheCleanupTask implements Runnable {
    final Context context;
    final SharedPreferences preferences;

    CacheCleanupTask(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public void run() {
        ResDownloadManager.downloadResource(context);
        String path = preferences.getString(ResDownloadManager.OLD_FILE_NAME_KEY, "");
        // An empty value means no earlier pack was recorded, so nothing is deleted.
        if (!TextUtils.isEmpty(path)) {
            File oldResPack = new File(path);
            MatchWorker.deleteFile(oldResPack);
        }
    }
}
