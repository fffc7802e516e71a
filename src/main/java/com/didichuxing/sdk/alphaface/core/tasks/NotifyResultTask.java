/*
 * Hands one stored DetectResult to the manager's listener through onResult when run; the listener
 * is read at run time, so a null one drops the result.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

class NotifyResultTask implements Runnable {

    final BioassayManager core;
    final BioassayManager.DetectResult result;

    NotifyResultTask(BioassayManager c, BioassayManager.DetectResult r) {
        core = c;
        result = r;
    }

    @Override
    public void run() {
        if (core.listener != null) {
            core.listener.onResult(result);
        }
    }
}
