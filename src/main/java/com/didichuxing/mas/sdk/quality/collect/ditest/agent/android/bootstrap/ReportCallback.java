/*
 * Forwards app foreground and background transitions from ReportBackend to the traffic cache,
 * which uploads buffered traffic on either change if immediate upload is enabled.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload.TrafficCache;
import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;

class ReportCallback implements ReportBackend.Callback {

    final AgentStarter owner;

    ReportCallback(AgentStarter owner) {
        this.owner = owner;
    }

    @Override
    public void onForeground() {
        TrafficCache.getInstance().uploadImmediately();
    }

    @Override
    public void onBackground() {
        TrafficCache.getInstance().uploadImmediately();
    }
}
