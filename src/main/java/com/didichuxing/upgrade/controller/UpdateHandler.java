/*
 * Main-looper handler that turns UpdateDownloader's numbered messages into UpdateListener calls
 * and keeps the downloader's downloading flag in step. Each case reads the listener and context
 * from the downloader at handling time and skips the callback when no listener is set. Unknown
 * codes are ignored.
 */
package com.didichuxing.upgrade.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.upgrade.util.FileUtils;

import java.io.File;

class UpdateHandler extends Handler {
    final UpdateDownloader controller;

    UpdateHandler(UpdateDownloader controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 开始下载
            case 1:
                controller.downloading = true;
                if (controller.listener != null) {
                    controller.listener.onStart();
                }
                return;

            // 下载进度
            case 2:
                controller.downloading = true;
                if (controller.listener != null) {
                    controller.listener.onProgress(msg.arg1);
                }
                return;

            // 下载完成
            case 3:
                controller.downloading = false;
                if (controller.listener != null) {
                    controller.listener.onFinish();
                }
                return;

            // 开始校验
            case 5:
                // Code 5 arrives from onDownloaded before verification and maps to onShow.
                if (controller.listener != null) {
                    controller.listener.onShow();
                }
                return;

            // 下载出错
            case 4:
                // arg1 carries the responseCode from DownloadCallback.onFailed, and obj carries
                // the message, which may be empty.
                controller.downloading = false;
                if (controller.listener != null) {
                    controller.listener.onErrorMessage(msg.arg1, (String) msg.obj);
                }
                return;

            // 校验失败
            case 6:
                // Verification failures leave downloading unchanged, unlike download errors in
                // case 4.
                if (controller.listener != null) {
                    controller.listener.onFailCode(msg.arg1);
                }
                return;

            // 校验通过
            case 7:
                // The APK install runs only when a listener is present, after onSuccess has
                // received the file.
                if (controller.listener != null) {
                    File apkFile = (File) msg.obj;
                    controller.listener.onSuccess(apkFile);
                    FileUtils.installApk(controller.context, apkFile.getAbsolutePath());
                }
                return;

            default:
                break;
        }
    }
}
