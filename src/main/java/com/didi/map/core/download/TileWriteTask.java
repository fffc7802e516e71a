package com.didi.map.core.download;

/**
 * Saves the data for the key through the writer, or deletes the key when there is no data
 */
class TileWriteTask implements Runnable {

    final MapDownloadManager manager;
    final byte[] data;
    final String key;

    TileWriteTask(MapDownloadManager manager, byte[] data, String key) {

        super();
        this.manager = manager;
        this.data = data;
        this.key = key;
    }

    @Override
    public void run() {
        try {
            // Null data marks a failed or empty load, so the stored entry is deleted.
            if (data == null) {
                manager.dataWriter.delete(key);

            } else {
                manager.dataWriter.save(key, data);
            }
        } catch (Exception e) {

        }
    }
}
