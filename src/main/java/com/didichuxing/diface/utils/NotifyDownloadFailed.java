/*
 * Runnable posted when a model download request fails; it reports event "56" and passes false to
 * the downloader's listener.
 */
package com.didichuxing.diface.utils;

import com.didichuxing.diface.core.DiFaceManager;

class NotifyDownloadFailed implements Runnable {
    final ModelFileDownloader owner;

    NotifyDownloadFailed(ModelFileDownloader downloader) {
        this.owner = downloader;
    }

    public void run() {
        DiFaceManager.getInstance().report("56");
        owner.listener.onResult(false);
    }
}
