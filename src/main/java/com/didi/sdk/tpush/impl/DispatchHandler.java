/*
 * Handler bound to the given looper that passes each message's what value to the dispatcher's
 * notifyCallbacks.
 */
package com.didi.sdk.tpush.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DispatchHandler extends Handler {

    final ConnectionDispatcher dispatcher;

    DispatchHandler(ConnectionDispatcher dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatcher.notifyCallbacks(msg.what);
    }
}
