/*
 * Reports the manager's progress count to its listener as a percentage of total and as a count of
 * whole steps.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

class ProgressTask implements Runnable {

    final BioassayManager core;

    ProgressTask(BioassayManager c) {
        core = c;
    }

    @Override
    public void run() {
        if (core.listener != null && core.progress != null) {
            // Integer maths multiplies before dividing: progress 30, total 60 and step 10 give 50
            // percent and code 3.
            int pct = core.progress.get() * 100 / core.total;
            int code = core.progress.get() / core.step;

            core.listener.onProgress(pct, code);
        }
    }
}
