package com.weltetor.speech.download;

/**
 * Hears a download run by the download service through {@link com.weltetor.speech.DownloadController}.
 */
public interface DownloadCallback {

    void onProgress(long progress, long total);

    void onComplete(String path, String modelId);

    /**
     * Receives both the exception and a DownloadError giving the kind of failure.
     */
    void onError(Exception e, DownloadError error);
}
