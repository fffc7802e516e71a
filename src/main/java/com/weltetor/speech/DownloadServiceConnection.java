/*
 * Binds a DownloadController to the download service. On connect it turns the binder into a
 * SpeechService, registers the controller's listener and starts the download with the arguments
 * startDownload stored earlier. On disconnect it releases the service and clears the reference.
 */
package com.weltetor.speech;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.weltetor.speech.aidl.SpeechService;

class DownloadServiceConnection implements ServiceConnection {

    final DownloadController controller;

    DownloadServiceConnection(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        controller.service = SpeechService.Stub.asInterface(service);
        try {
            // The listener is registered before the download starts, so progress and completion
            // events from that download already have a recipient.
            controller.service.registerListener(controller.downloadListener);
            controller.service.startDownload(controller.url, controller.fileName, controller.savePath, controller.modelId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        try {
            controller.service.release();
            // Clearing the reference makes the controller's next startDownload bind again instead
            // of calling a stale service directly.
            controller.service = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // Only logs; the controller's service reference is left as it is.
        Log.d("SpeechDownload--->", "onBindingDied--->");
    }
}
