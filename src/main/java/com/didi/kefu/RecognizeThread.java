/*
 * Starts a recording off the calling thread with a fresh random id. When the recorder reports
 * success, it posts message code 2 with the given bundle to the owner's handler.
 */
package com.didi.kefu;

import android.os.Message;

import java.util.UUID;

class RecognizeThread extends Thread {
    final Object bundle;
    final SpeechPopup owner;

    RecognizeThread(SpeechPopup owner, Object bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        super.run();
        if (owner.recorder != null) {
            // startRecord runs on this thread, so any blocking it does stays off the caller.
            boolean result = owner.recorder.startRecord(UUID.randomUUID().toString());
            if (result) {
                // Without a recorder, or when it returns false, or without a handler, nothing is
                // posted.
                if (owner.handler != null) {
                    Message message = owner.handler.obtainMessage(2);
                    message.obj = bundle;
                    owner.handler.sendMessage(message);
                }
            }
        }
    }
}
