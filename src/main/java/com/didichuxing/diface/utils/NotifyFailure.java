/*
 * Runnable that hands a copy error back into FileDownloader.onFailure with the downloader's own
 * request, joining the network-failure path.
 */
package com.didichuxing.diface.utils;

import java.io.IOException;

class NotifyFailure implements Runnable {
    final FileDownloader downloader;
    final IOException e;

    NotifyFailure(FileDownloader downloader, IOException e) {
        this.downloader = downloader;
        this.e = e;
    }

    public void run() {
        downloader.onFailure(downloader.request, e);
    }
}
