/*
 * Stand-in for the download library's listener of one transfer.
 */
package com.anbase.downup.trans.callback;

public interface DownloadListener {
    void onProgress(long taskId, long totalBytes);

    void onComplete(boolean result);

    void onError(long taskId, NetException netException);
}
