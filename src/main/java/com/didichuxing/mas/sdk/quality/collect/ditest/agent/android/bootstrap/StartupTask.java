package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload.TrafficMonitor;

import java.util.TimerTask;

/**
 * Each period, samples the traffic of the app since the last sample.
 */
class StartupTask extends TimerTask {
    final AgentStarter owner;

    /**
     * Runs on the timer thread; refresh is synchronized, so it never overlaps the first sample
     * that start takes.
     */
    StartupTask(AgentStarter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TrafficMonitor.getInstance().refresh();
    }
}
