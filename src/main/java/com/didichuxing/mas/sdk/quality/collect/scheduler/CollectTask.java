/*
 * Runs as a timer job that lowers its thread to background priority and then, while both the
 * owner's running flag and the report backend are on, calls the owner's collector for each kind
 * the shared config enables.
 */
package com.didichuxing.mas.sdk.quality.collect.scheduler;

import android.content.Context;
import android.os.Process;

import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;
import com.didichuxing.mas.sdk.quality.report.utils.Logger;

import java.util.TimerTask;

class CollectTask extends TimerTask {
    final CollectScheduler owner;
    final CollectConfig config;
    final Context context;

    CollectTask(CollectScheduler owner, CollectConfig config, Context context) {
        this.owner = owner;
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // A failure to lower the priority is only logged, and collection still goes ahead.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Exception e) {
            Logger.error("set performance thread priority failed. " + e.getMessage());
        }
        // Both gates are checked on every run, so clearing owner.running or disabling the backend
        // stops collection without cancelling the timer.
        if (owner.running && ReportBackend.getInstance().isEnabled()) {
            if (config.enableCpu) {
                owner.collectCpu(config);
            }
            if (config.enableMemory) {
                owner.collectMemory(context, config);
            }
            if (config.enableThread) {
                owner.collectThread(config);
            }
            if (config.enableTraffic) {
                owner.collectTraffic(context, config);
            }
        }
    }
}
