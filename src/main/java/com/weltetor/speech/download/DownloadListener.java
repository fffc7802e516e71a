package com.weltetor.speech.download;

/**
 * Hears one {@link FileDownloader} download.
 */
public interface DownloadListener {

    void onSuccess(String filePath, String key);

    void onFailure(Exception e, DownloadError reason);

    /**
     * total is -1 when the server sends no length, because FileDownloader passes the raw content
     * length.
     */
    void onProgress(long progress, long total);
}
