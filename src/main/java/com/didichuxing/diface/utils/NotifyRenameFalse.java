/*
 * Runnable that passes false to the model downloader's listener after the file copy failed.
 */
package com.didichuxing.diface.utils;

class NotifyRenameFalse implements Runnable {
    final ModelFileDownloader owner;

    NotifyRenameFalse(ModelFileDownloader downloader) {
        this.owner = downloader;
    }

    public void run() {
        owner.listener.onResult(false);
    }
}
