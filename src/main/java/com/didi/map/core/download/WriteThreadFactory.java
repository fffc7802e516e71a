/*
 * Supplies the single thread behind MapDownloadManager's write executor, which writeAsync creates
 * on first use, so TileWriteTask runs happen there in submission order.
 */
package com.didi.map.core.download;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory for the write pool
 */
class WriteThreadFactory implements ThreadFactory {

    final MapDownloadManager manager;

    WriteThreadFactory(MapDownloadManager manager) {

        super();
        this.manager = manager;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {

        // This name differs from the download threads' name.
        return new Thread(r, "HAWAII SDK MapDownloadManager WritePool");
    }
}
