/*
 * Runnable that delivers a download IOException to the FileDownloader's callback, and does nothing
 * when no callback was supplied.
 */
package com.didichuxing.diface.utils;

import java.io.IOException;

class NotifyFailureCallback implements Runnable {
    final FileDownloader downloader;
    final IOException e;

    NotifyFailureCallback(FileDownloader downloader, IOException e) {
        this.downloader = downloader;
        this.e = e;
    }

    public void run() {
        if (downloader.callback != null) {
            downloader.callback.onFailure(e);
        }
    }
}
