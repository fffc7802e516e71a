/*
 * Hands each message posted to the upload thread's looper to UploadThread.handleIntent, treating
 * msg.obj as the Intent, so tasks run one at a time on that thread.
 */
package com.peltelin.driver.upload;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class UploadHandler extends Handler {

    final UploadThread thread;

    UploadHandler(UploadThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message msg) {
        thread.handleIntent((Intent)msg.obj);
    }
}
