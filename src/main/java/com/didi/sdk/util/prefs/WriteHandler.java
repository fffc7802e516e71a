/*
 * Runs on the writer's handler thread: each message flushes all pending preference values first
 * and then, if the message carries a DelayedPrefsWriter.Callback, notifies it, so the callback
 * runs only after the flush.
 */
package com.didi.sdk.util.prefs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class WriteHandler extends Handler {
    final DelayedPrefsWriter owner;

    WriteHandler(DelayedPrefsWriter owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        this.owner.flushPending();
        if (msg.obj == null) {
            return;
        }
        ((DelayedPrefsWriter.Callback) msg.obj).onComplete();
    }
}
