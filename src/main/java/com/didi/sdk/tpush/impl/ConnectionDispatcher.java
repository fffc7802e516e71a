/*
 * Sends connection events to registered callbacks on the main thread. dispatchEvent posts the
 * event as a message, and DispatchHandler passes it back to notifyCallbacks. The callback set is
 * guarded by the dispatcher's own lock.
 */
package com.didi.sdk.tpush.impl;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.tpush.ConnectionCallback;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionDispatcher {

    /**
     * Callbacks are notified in insertion order, and adding a callback twice keeps one entry.
     */
    private Set<ConnectionCallback> callbacks = new LinkedHashSet<ConnectionCallback>();
    private final Handler handler = new DispatchHandler(this, Looper.getMainLooper());

    /**
     * Notify all callbacks in main thread.
     *
     * @param event Connection event to dispatch
     */
    public void dispatchEvent(int event) {
        handler.sendEmptyMessage(event);
    }

    public void addCallback(ConnectionCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (this) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeCallback(ConnectionCallback callback) {
        callbacks.remove(callback);
    }

    synchronized void notifyCallbacks(int what) {
        // Iterating a copy lets a callback add or remove callbacks while it is being notified.
        for (ConnectionCallback callback : new LinkedHashSet<ConnectionCallback>(callbacks)) {
            if (callback != null) {
                callback.onStatusChanged(what);
            }
        }
    }

}
