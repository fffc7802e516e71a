/*
 * Adapts one ConnectionCallback to the push client's listener interface. Each connection result
 * moves onto the main thread as a ConnectionResultTask, posted through a shared main-looper
 * handler.
 */
package com.didi.sdk.tpush.impl;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.push.PushConnResult;
import com.didi.sdk.push.PushConnectionListener;
import com.didi.sdk.tpush.ConnectionCallback;

class ConnectionListenerAdapter implements PushConnectionListener {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    ConnectionCallback callback;

    public ConnectionListenerAdapter(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConnection(PushConnResult result) {
        // Without a callback the result is dropped.
        if (callback != null) {
            Runnable task = new ConnectionResultTask(this, result);
            mainHandler.post(task);
        }
    }
}
