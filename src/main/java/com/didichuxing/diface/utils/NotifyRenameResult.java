/*
 * Runnable that passes the captured result of ModelFileUtils.canMoveFile to the model downloader's
 * listener once the download has been saved.
 */
package com.didichuxing.diface.utils;

class NotifyRenameResult implements Runnable {
    final ModelFileDownloader owner;
    final boolean renamed;

    NotifyRenameResult(ModelFileDownloader downloader, boolean renamed) {
        this.owner = downloader;
        this.renamed = renamed;
    }

    public void run() {
        owner.listener.onResult(renamed);
    }
}
