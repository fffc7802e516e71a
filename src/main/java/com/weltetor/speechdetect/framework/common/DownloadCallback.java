/*
 * Receives the result of one resource pack download for a given pack version. Success hands the
 * zip to the installer with that version; failure reports the error code and version and logs the
 * message; progress is ignored.
 */
package com.weltetor.speechdetect.framework.common;

import android.content.Context;

import com.weltetor.speech.download.DownloadError;
import com.weltetor.speech.download.DownloadListener;

final class DownloadCallback implements DownloadListener {
    final Context context;
    final int version;

    DownloadCallback(Context context, int version) {
        this.context = context;
        this.version = version;
    }

    @Override
    public void onSuccess(String zipFileName, String key) {
        SpeechLog.verbose("onSuccess===filePathName==" + zipFileName + "===" + key);
        // The version passed at construction becomes the stored resource version once unzipping
        // succeeds.
        ResDownloadManager.installResPack(context, zipFileName, version);
    }

    @Override
    public void onFailure(Exception e, DownloadError reason) {
        EventTracker.getInstance().trackUpdated(reason.getCode(), version);
        SpeechLog.error("onFailure===" + e.getMessage());
    }

    @Override
    public void onProgress(long progress, long total) {
        // Do nothing.
    }
}
