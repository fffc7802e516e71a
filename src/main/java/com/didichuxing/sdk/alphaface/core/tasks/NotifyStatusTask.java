/*
 * Passes one stored status value to the listener's onStatus when run, and skips it if the manager
 * has no listener then.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

class NotifyStatusTask implements Runnable {

    final int status;
    final BioassayManager core;

    NotifyStatusTask(BioassayManager c, int s) {
        core = c;
        status = s;
    }

    @Override
    public void run() {
        if (core.listener != null) {
            core.listener.onStatus(status);
        }
    }
}
