/*
 * Holds one download's parameters and its state in DownloadManager's queues.
 */
package com.peltelin.driver.util.download;

public class DownloadTask {
    public DownloadParam param;
    public DownloadService.DownloadState state = DownloadService.DownloadState.IDLE;
}
