package com.peltelin.driver.gsui.audiorecorder.push;

import com.didi.sdk.tpush.ConnectionCallback;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.sdk.push.PushClient2;

/**
 * Resumes the pending audio uploads each time the push long connection comes up, while the home
 * screen lives (MainActivity registers and unregisters it).
 */
public final class UploadPushController {

    private static ConnectionCallback connectionCallback;

    private UploadPushController() {
    }

    public static synchronized void register() {
        // A repeated register before unregister is ignored, so the listener is added at most once.
        if (connectionCallback != null) {
            return;
        }
        connectionCallback = new ConnectionCallback() {
            @Override
            public void onStatusChanged(int status) {
                // Every status change calls back; uploads resume only while connected, and again
                // on each reconnection.
                if (PushClient2.getInstance().isConnected()) {
                    AppHelper.logMessage("UploadPushController -> ", "push connected, resume upload tasks");
                    AudioRecordHelper.getInstance().getRecordingModule().resumeUploadTasks();
                }
            }
        };
        PushClient2.getInstance().addConnectionListener(connectionCallback);
    }

    public static synchronized void unregister() {
        if (connectionCallback != null) {
            PushClient2.getInstance().removeConnectionListener(connectionCallback);
            // Cleared so a later register adds a new listener.
            connectionCallback = null;
        }
    }
}
