/*
 * Timer task that hands the shared static traffic buffer to the owning TrafficMonitor's
 * uploadBuffer on each run.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload;

import java.util.TimerTask;

class PeriodicUploadTask extends TimerTask {

    final TrafficMonitor owner;

    PeriodicUploadTask(TrafficMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The static field is read anew on each run, and it stays null until
        // TrafficCache.getInstance has been called.
        owner.uploadBuffer(TrafficCache.store);
    }
}
