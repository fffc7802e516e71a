package com.didi.map.core.download;

/**
 * Loads data for the key and hands the result to the writer
 */
class TileFetchTask implements Runnable {

    final MapDownloadManager manager;
    final String key;

    TileFetchTask(MapDownloadManager manager, String key) {

        super();
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void run() {

        // Runs on a download pool thread; the load itself blocks this thread.
        manager.fetchAndStore(key);
    }
}
