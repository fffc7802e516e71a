/*
 * Downloads an update package and verifies it, reporting each stage as a numbered message to a
 * Handler on the main looper, so UpdateListener callbacks run there. start builds a DownloadTask2
 * whose DownloadCallback feeds events back through sendMessage. onDownloaded then checks MD5
 * values and, for patches, free space, before sending success with a File or failure with a code.
 * The single instance holds the current listener and context, so a new start replaces those that
 * pending messages will use.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.download.manager.DownloadManager;
import com.didichuxing.download.manager.DownloadManagerFactory;
import com.didichuxing.download.core.DownloadTask2;
import com.didichuxing.download.core.FileProvider2;
import com.didichuxing.upgrade.model.UpdateInfo;
import com.didichuxing.upgrade.util.FileUtils;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.DeviceUtils;

import java.io.File;

public class UpdateDownloader {
    private static final String TAG = "UpgradeSDK_DownLoad";
    private static UpdateDownloader instance;

    private UpdateDownloader() {
    }

    /**
     * Double-checked locking creates the instance on the first call; later calls return it without
     * locking.
     */
    public static UpdateDownloader getInstance() {
        if (instance == null) {
            synchronized (UpdateDownloader.class) {
                if (instance == null) {
                    instance = new UpdateDownloader();
                }
            }
        }
        return instance;
    }

    // 用来处理下载线程回传的信息
    private Handler handler = new UpdateHandler(this, Looper.getMainLooper());

    /**
     * These codes match the literal cases in UpdateHandler, and DownloadCallback sends 2, 3 and 4
     * as literals, so the values must stay aligned.
     */
    private static final int MSG_START = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_DOWNLOAD_FINISH = 3;
    private static final int MSG_ERROR = 4;
    private static final int MSG_VERIFY_FINISH = 5;
    private static final int MSG_FAIL = 6;
    private static final int MSG_SUCCESS = 7;

    DownloadManager downloader;
    UpdateListener listener;
    Context context;
    /**
     * Set true by the start and progress messages and false by finish or download error, on the
     * main looper; verification results leave it unchanged.
     */
    boolean downloading = false;

    public boolean isDownloading() {
        return downloading;
    }

    public void start(Context context, final UpdateInfo updateInfo, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
        DownloadManagerFactory downloadManagerFactory;
        downloadManagerFactory = new DownloadManagerFactory(context);
        downloader = downloadManagerFactory.getManager();
        // A fresh array for each start, so progress filtering restarts from 0 with every download.
        final int[] preProgress = {0};
        DownloadTask2 task = new DownloadTask2.Builder()
                .setParser(new DownloadCallback(this, preProgress, updateInfo))
                .setPriority(100)
                .setUrl(updateInfo.downloadUrl)
                .setFileName(updateInfo.apkMd5)
                .build();
        // Queued before enqueue, so onStart is handled ahead of any progress from this task.
        sendEmptyMessage(MSG_START);
        downloader.enqueue(task);
    }

    public void cancel() {
        if (downloader != null) {
            downloader.resumeAll();
        }
    }

    // 下载完成
    final void onDownloaded(UpdateInfo updateInfo, File file) {
        // Sent before either check, so onShow precedes the success or failure message.
        sendEmptyMessage(MSG_VERIFY_FINISH);
        // Full packages are checked directly against apkMd5: a match sends success with the
        // downloaded file, and a mismatch fails with code 7.
        if (updateInfo.isFullPackage) {
            // 新版本安装包 , 校验MD5是否匹配
            if (FileUtils.checkMd5(updateInfo.apkMd5, file)) {
                sendMessage(MSG_SUCCESS, 0, file);
            } else {
                sendMessage(MSG_FAIL, 7, null);
            }
            return;
        }

        // 补丁下载
        if (!FileUtils.checkMd5(updateInfo.patchMd5, file)) {
            LogUtils.e(TAG, "patch md5 = ");
            sendMessage(MSG_FAIL, 6, null);
            return;
        }

        // On the patch path, after the patchMd5 check (code 6), free space for fileSize is
        // required; otherwise code 5 is sent and the patch is deleted.
        if (!DeviceUtils.hasEnoughSpace(updateInfo.fileSize)) {
            sendMessage(MSG_FAIL, 5, null);
            FileUtils.deleteFile(file);
            LogUtils.e(TAG, "\u6587\u4ef6\u7a7a\u95f4\u4e0d\u8db3");
            return;
        }

        Context context = this.context;
        // The source APK is prepared before the cache file upgrade.apk is requested; a null cache
        // file fails with code 9.
        FileUtils.prepareSourceApk(context, context.getPackageName());
        FileProvider2 fileProvider2 = FileProvider2.getInstance();

        File apkFile = FileUtils.getCacheFile(context, "upgrade.apk");
        if (apkFile == null) {
            LogUtils.e(TAG, "\u6587\u4ef6\u521b\u5efa\u5931\u8d25");
            sendMessage(MSG_FAIL, 9, null);
            return;
        }
        FileUtils.deleteFile(apkFile);

        // A mismatch reports code 7 and deletes the downloaded patch.
        if (!FileUtils.checkMd5(updateInfo.apkMd5, apkFile)) {
            LogUtils.e(TAG, "apk \u6587\u4ef6md5 \u6821\u9a8c\u5931\u8d25");
            sendMessage(MSG_FAIL, 7, null);
            FileUtils.deleteFile(file);
            return;
        }

        // With no temp path from FileProvider2, the target falls back to apkFile; a successful
        // rename sends that target as the success file, otherwise code 4.
        File toTempApkFile = fileProvider2.getTempFilePath("");
        if (toTempApkFile == null) {
            toTempApkFile = apkFile;
        }
        // 将生成的新版 apk 重新命名
        boolean rename = apkFile.renameTo(toTempApkFile);
        if (rename) {
            sendMessage(MSG_SUCCESS, 0, toTempApkFile);
        } else {
            LogUtils.e(TAG, "apk \u91cd\u65b0\u547d\u540d\u5931\u8d25");
            sendMessage(MSG_FAIL, 4, null);
        }
    }

    final void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    /**
     * UpdateHandler reads arg1 as the progress or error code, and obj as the error text or the APK
     * File.
     */
    void sendMessage(int what, int arg1, Object obj) {
        Message message = new Message();
        message.what = what;
        message.arg1 = arg1;
        message.obj = obj;
        handler.sendMessage(message);
    }
}
