/*
 * Android bound service whose remote binder starts a file download and relays its progress,
 * completion and failure to one registered remote listener. onBind creates the binder on first use
 * and returns the same instance after that. One shared ServiceDownloadListener holds the client
 * callback and the model id passed as extra, and the downloading flag decides whether
 * startDownload accepts a request. A client calls registerListener before startDownload to receive
 * events; release clears the callback, after which events are dropped.
 */
package com.weltetor.speech.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.weltetor.speech.aidl.SpeechService;
import com.weltetor.speech.download.DownloadError;
import com.weltetor.speech.download.DownloadListener;
import com.weltetor.speech.download.FileDownloader;

import java.io.File;

public class SpeechDownLoadService extends Service {

    private final String TAG = "SpeechDownLoadService--->";
    private IBinder binder;
    /**
     * Shared by every download and client, so a second registerListener replaces the first
     * client's callback.
     */
    private final ServiceDownloadListener downloadListener = new ServiceDownloadListener();

    /**
     * Set by startDownload and cleared by onSuccess and onFailure; while true, new download
     * requests are ignored.
     */
    private boolean downloading;


    @Override
    @SuppressLint("LongLogTag")
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "the service is onBinder");
        if (binder == null) {
            binder = new DownloadBinder();
        }
        return binder;
    }

    @SuppressLint("LongLogTag")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "the service is onStartCommand");

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    class ServiceDownloadListener implements DownloadListener {

        private com.weltetor.speech.aidl.DownloadListener clientCallback;
        /**
         * Holds the extra string from startDownload; onComplete reports it in place of the URL.
         */
        private String modelId;

        @Override
        public void onSuccess(String fileName, String url) {
            SpeechDownLoadService.this.downloading = false;
            if (clientCallback != null) {
                try {
                    clientCallback.onComplete(fileName, modelId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onFailure(Exception e, DownloadError error) {
            try {
                SpeechDownLoadService.this.downloading = false;
                if (clientCallback != null) {
                    // The message comes from the exception and the numeric code from the
                    // DownloadError.
                    clientCallback.onError(e.getMessage(), error.getCode());
                }
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onProgress(long downloaded, long total) {
            try {
                if (clientCallback != null) {
                    clientCallback.onProgress(downloaded, total);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        public void setClientCallback(com.weltetor.speech.aidl.DownloadListener callback) {
            this.clientCallback = callback;
        }
    }


    class DownloadBinder extends SpeechService.Stub {

        @Override
        public void registerListener(com.weltetor.speech.aidl.DownloadListener callback) throws RemoteException {
            downloadListener.setClientCallback(callback);
        }

        @Override
        public void release() throws RemoteException {
            downloadListener.setClientCallback(null);
        }


        @Override
        public void startDownload(String url, String fileName, String dir, String extra) throws RemoteException {

            // 下载执行中时，后续的下载请求会被丢弃

            if (!downloading) {
                // Stored before the download starts, so the completion callback reports the id
                // that belongs to this request.
                downloadListener.modelId = extra;
                FileDownloader downloadHandler = new FileDownloader(getApplicationContext());
                downloadHandler.download(url, new File(dir), fileName, downloadListener);
            }
            // Set outside the check; when a download is already running it is already true, so the
            // value does not change.
            downloading = true;
        }
    }

}
