package com.weltetor.speech;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.weltetor.speech.aidl.DownloadListener;
import com.weltetor.speech.aidl.SpeechService;
import com.weltetor.speech.service.SpeechDownLoadService;

/**
 * Binds to SpeechDownLoadService and sends the download request only after the binding connects.
 * Progress comes back through downloadListener.
 */
public class DownloadController {

    private final String TAG = "SpeechDownload--->";
    private final ServiceConnection serviceConnection = new DownloadServiceConnection(this);
    final DownloadListener.Stub downloadListener = new DownloadProgressListener(this);
    private Context context;
    SpeechService service;
    com.weltetor.speech.download.DownloadCallback listener;
    String url;
    String savePath;
    String fileName;
    String modelId;

    public DownloadController(Context context) {
        // The application context keeps the binding from holding onto an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Arguments are stored first because onServiceConnected reads them later. A second call
     * overwrites them; once the binding is connected the request goes straight to the service,
     * since binding again with the same connection delivers no second onServiceConnected.
     */
    public void startDownload(String url, String fileName, String savePath, String modelId, com.weltetor.speech.download.DownloadCallback listener) {
        this.listener = listener;
        this.url = url;
        this.savePath = savePath;
        this.modelId = modelId;
        this.fileName = fileName;

        if (service != null) {
            try {
                service.startDownload(url, fileName, savePath, modelId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (context != null) {
            Intent intent = new Intent(context, SpeechDownLoadService.class);
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }


}
