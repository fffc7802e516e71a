package com.didi.map.core.download;

/**
 * Loads data with the given request data and hands the result to the writer
 */
class TileDownloadTask implements Runnable {

    final MapDownloadManager manager;
    final byte[] data;
    final String key;

    TileDownloadTask(MapDownloadManager manager, byte[] data, String key) {

        super();
        this.manager = manager;
        this.data = data;
        this.key = key;
    }

    @Override
    public void run() {

        try {
            // Every write request posts its data to the same fixed url; the key only names where
            // the result is stored.
            byte[] result = manager.dataSource.loadWith(com.didi.map.constant.MapConstants.DATA_URL, data);
            manager.writeAsync(key, result);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the key is deleted so no stale data remains for it.
            manager.writeAsync(key, null);
        }
    }
}
