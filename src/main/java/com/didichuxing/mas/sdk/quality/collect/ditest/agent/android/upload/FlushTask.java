/*
 * Pool task that registers its running thread with ThreadTracker under this class's name and then
 * asks the owning TrafficMonitor to flush.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadTracker;
import com.didichuxing.mas.sdk.quality.report.threadpool.TrackedTask;

class FlushTask extends TrackedTask {

    final TrafficMonitor owner;

    FlushTask(TrafficMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The thread is recorded before flush starts, so it is already labelled while the flush
        // runs.
        ThreadTracker.track(Thread.currentThread(), getClass().getName());
        owner.flush();
    }
}
