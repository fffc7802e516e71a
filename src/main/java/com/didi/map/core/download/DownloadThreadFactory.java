/*
 * Supplies the threads for MapDownloadManager's fixed pool of five download threads, giving each
 * one the same fixed name.
 */
package com.didi.map.core.download;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory for the download pool
 */
class DownloadThreadFactory implements ThreadFactory {

     final MapDownloadManager manager;

    DownloadThreadFactory(MapDownloadManager manager) {

        super();
        this.manager = manager;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {

        // All download threads share this one name, and nothing numbers them.
        return new Thread(r, "HAWAII SDK MapDownloadManager Downloadpool");
    }
}
