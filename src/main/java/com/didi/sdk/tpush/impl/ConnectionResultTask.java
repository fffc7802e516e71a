/*
 * Runs on the main thread and reports the result's return code as the status. The adapter's
 * callback is read only when the task runs.
 */
package com.didi.sdk.tpush.impl;

import com.didi.sdk.push.PushConnResult;

class ConnectionResultTask implements Runnable {

    final ConnectionListenerAdapter owner;
    final PushConnResult result;

    ConnectionResultTask(ConnectionListenerAdapter owner, PushConnResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.onStatusChanged(result.getRetCode());
    }
}
