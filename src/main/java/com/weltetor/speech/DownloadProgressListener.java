/*
 * Client-side binder callback owned by DownloadController and registered with the download service
 * on connect. It forwards progress, completion and error events to whatever callback the
 * controller's listener field holds when each event arrives. This requires startDownload to have
 * stored a listener before any event comes in.
 */
package com.weltetor.speech;

import android.os.RemoteException;
import android.util.Log;

import com.weltetor.speech.aidl.DownloadListener;
import com.weltetor.speech.download.DownloadError;

class DownloadProgressListener extends DownloadListener.Stub {

    final DownloadController controller;

    DownloadProgressListener(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgress(long total, long max) throws RemoteException {
        controller.listener.onProgress(total, max);
    }

    @Override
    public void onComplete(String path, String modeId) throws RemoteException {
        // The callback is notified before the log line is written, so the log only records
        // completions that were already delivered.
        controller.listener.onComplete(path, modeId);
        Log.d("SpeechDownload--->", "the file is complete");
    }

    @Override
    public void onError(String error, int code) throws RemoteException {
        // The service sends only a message and an int code, so they are rebuilt here into an
        // Exception and a DownloadError through DownloadError.fromCode.
        controller.listener.onError(new Exception(error), DownloadError.fromCode(code));
        Log.e("SpeechDownload--->", "the download is error");
    }
}
