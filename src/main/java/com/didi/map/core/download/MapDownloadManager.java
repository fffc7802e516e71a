package com.didi.map.core.download;

import com.didi.hawaii.log.HWLog;

import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * The downloader that downloads and caches map data, taking care of sub-thread create and scheduling
 */
public class MapDownloadManager {

    /**
     * Guards creation and shutdown of the write pool so a write cannot start on a pool being shut
     * down.
     */
    private final Object lock = new Object();

    private ExecutorService downloadPool;
    private ExecutorService writePool;

    private boolean released = false;

    /**
     * Keys with a fetch in flight; used only to drop duplicate download requests, never read for
     * its value.
     */
    private Hashtable<String, Boolean> pendingKeys = new Hashtable<>();

    MapDataSource dataSource;

    MapDataWriter dataWriter;


    public void setDataSource(MapDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataWriter(MapDataWriter dataWriter) {
        this.dataWriter = dataWriter;
    }

    /**
     * Stop this downloader
     */
    public void stop() {
        shutdown(null);
    }

    /**
     * Shutdown and cleanup
     *
     * @param r callback when shutdown cleanup or null
     */
    public void shutdown(final Runnable r) {

        // Set first so writes arriving during shutdown see it and are dropped instead of
        // recreating the write pool.
        released = true;
        clearPending();
        // Clearing the source makes later save and requestDownload calls return at once.
        dataSource = null;
        if (downloadPool != null) {
            // Queued fetches still run after shutdown and may call the cleared data source; their
            // exceptions are caught and turned into deletes, which are then dropped because
            // released is set.
            downloadPool.shutdown();
            downloadPool = null;
        }
        synchronized (lock) {
            if (writePool != null) {
                writePool.shutdown();
                writePool = null;
            }
        }

        // Runs synchronously on the caller's thread once both pools have been told to shut down,
        // not after their tasks finish.
        if (r != null) {
            r.run();
        }
    }

    /**
     * Clear the pending task of download dispatching
     */
    public void clearPending() {


        pendingKeys.clear();
    }

    /**
     * Schedule loading map data for the key with the given data
     */
    public void save(String key, byte[] data) {

        // A null source means the manager is stopped or not set up yet, so the request is ignored.
        if (dataSource == null) {
            return;
        }
        scheduleWrite(key, data);
    }

    /**
     * Start downloading map data for the key, unless it is already pending
     */
    public void requestDownload(String key) {

        if (dataSource == null) {
            return;
        }

        // Duplicate requests for a key are ignored until its fetch finishes and removes the key.
        if (pendingKeys.containsKey(key)) {
            return;
        }

        pendingKeys.put(key, true);
        scheduleDownload(key);
    }

    /**
     * open a runnable
     */
    private void scheduleWrite(String key, byte[] data) {

        // Write requests go through the download pool, since they first load a response from the
        // data source.
        ensureDownloadPool();
        try {
            downloadPool.execute(new TileDownloadTask(this, data, key)); // submit
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        } catch (RejectedExecutionException e) {
            // Execute rejects once the pool is shut down; the key is logged and dropped.
            HWLog.d(1, "MapDownloadMannager", "Download Crossing Manager has Reject:" + key);
        }
    }

    /**
     * open a runnable
     */
    private void scheduleDownload(String key) {

        ensureDownloadPool();
        try {
            downloadPool.execute(new TileFetchTask(this, key)); // submit
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        } catch (RejectedExecutionException e) {
            pendingKeys.remove(key);
            HWLog.d(1, "MapDownloadMannager", "Download Crossing Manager has Reject:" + key);
        }
    }

    /**
     * Ensure that the download threadpool is established
     */
    private void ensureDownloadPool() {

        if (downloadPool == null) {
            // Up to 5 concurrent loads; the pool is created lazily on first request.
            downloadPool = Executors.newFixedThreadPool(5, new DownloadThreadFactory(this));
        }
    }


    /**
     * Synchronously download the data through the MapDataSource and hand the result to the writer
     */
    final void fetchAndStore(String key) {

        try {
            // A failed load writes null, which deletes the stored entry for the key.
            writeAsync(key, dataSource.load(key));
        } catch (Exception e) {
            e.printStackTrace();
            writeAsync(key, null);
        }
        // Removed after the write is queued so a new request for the key can be accepted again.
        pendingKeys.remove(key);
    }


    /**
     * Write the data asynchronously through the MapDataWriter; null data deletes the key
     */
    final void writeAsync(String key, byte[] data) {

        if (dataWriter == null) {
            return;
        }

        synchronized (lock) {
            // The write pool is recreated after a shutdown only if the manager has not been
            // released.
            if (writePool == null && !released) {
                // A single thread keeps writes in the order they were queued.
                writePool = Executors.newSingleThreadExecutor(new WriteThreadFactory(this));
            }

            if (released) {
                return;
            }
            writePool.execute(new TileWriteTask(this, data, key));
        }
    }
}
