package com.didichuxing.download.manager;

/**
 *
 * A downloadManagerProvider provides a downloadManager;
 */

public interface DownloadManagerProvider {

    /**
     * Returns a download manager.
     */
    DownloadManager getManager();
}
