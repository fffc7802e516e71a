/*
 * Runnable that calls the FileDownloader's callback onSuccess; it is only created when a callback
 * exists.
 */
package com.didichuxing.diface.utils;

class NotifySuccess implements Runnable {
    final FileDownloader downloader;

    NotifySuccess(FileDownloader downloader) {
        this.downloader = downloader;
    }

    public void run() {
        downloader.callback.onSuccess();
    }
}
