/*
 * Passes one stored integer to the listener's onCode when run, and does nothing if the manager has
 * no listener at that moment.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

class NotifyCodeTask implements Runnable {

    final int code;
    final BioassayManager core;

    NotifyCodeTask(BioassayManager c, int r) {
        core = c;
        code = r;
    }

    @Override
    public void run() {
        if (core.listener != null) {
            core.listener.onCode(code);
        }
    }
}
