package com.didichuxing.download.core;

import java.io.File;

/**
 * Told of a download's progress (percent), its cancelling, its failure (with an error code) and
 * the file it completed in. Called on the main thread.
 */
public interface DownloadFileParser {
    /**
     * Progress in percent, so a half-done download reports 50.
     */
    void onProgress(int progress);

    void onCancel();

    void onFailed(Throwable error, int errorCode);

    void onCompleted(File file);
}
