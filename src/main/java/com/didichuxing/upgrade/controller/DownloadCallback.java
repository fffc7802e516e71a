/*
 * Receives download events for one update package and turns them into numbered messages on the
 * UpdateDownloader handler, which relays them to the listener on the main looper. Progress is
 * filtered through a one-element array created in UpdateDownloader.start, and completion hands the
 * file to onDownloaded for verification.
 */
package com.didichuxing.upgrade.controller;

import com.didichuxing.download.core.DownloadFileParser;
import com.didichuxing.upgrade.model.UpdateInfo;

import java.io.File;

class DownloadCallback implements DownloadFileParser {
    final UpdateDownloader controller;
    final int[] progressHolder;
    final UpdateInfo updateInfo;

    DownloadCallback(UpdateDownloader controller, int[] progressHolder, UpdateInfo updateInfo) {
        this.controller = controller;
        this.progressHolder = progressHolder;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onProgress(int progress) {
        // Only strictly increasing values pass: with 10 stored, a repeated 10 or a late 5 is
        // dropped, while 11 is stored and sent.
        int pre = progressHolder[0];
        if (progress <= pre) {
            return;
        }

        progressHolder[0] = progress;
        // 下载进度
        controller.sendMessage(2, progress, null);
    }

    @Override
    public void onFailed(Throwable e, int responseCode) {
        // A null throwable yields an empty message; responseCode travels as arg1.
        String errMsg = e != null ? e.getMessage() : "";
        // 下载出错
        controller.sendMessage(4, responseCode, errMsg);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCompleted(File file) {
        // 下载完成
        controller.sendEmptyMessage(3);
        controller.downloader.resumeAll();
        // Verification runs on whichever thread delivers onCompleted, after code 3 has been
        // queued.
        controller.onDownloaded(updateInfo, file);
    }
}
