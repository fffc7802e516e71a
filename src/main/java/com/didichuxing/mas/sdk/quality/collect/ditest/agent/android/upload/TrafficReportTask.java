/*
 * Builds one "omg_socket_traffic_stat" event from the shared traffic buffer and sends it through
 * Tracker. It then empties the buffer, resets agent settings and, when configured, refreshes the
 * traffic monitor. Each per-type "tf_" record is sent as its JSON string, and the seqid, version
 * and tls lists are sent as JSON arrays. Network type, carrier and a foreground flag are added
 * alongside them.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentConstants;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentSettings;
import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;
import com.didichuxing.mas.sdk.quality.report.collector.NetworkCollector;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadTracker;
import com.didichuxing.mas.sdk.quality.report.threadpool.TrackedTask;
import com.didichuxing.mas.sdk.quality.report.utils.JsonUtils;
import com.didichuxing.omega.sdk.analysis.Tracker;

import java.util.HashMap;
import java.util.Map;

class TrafficReportTask extends TrackedTask {

    final TrafficCache cache;

    TrafficReportTask(TrafficCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        ThreadTracker.track(Thread.currentThread(), getClass().getName());

        // The data is copied into a fresh map, so clearing the buffer afterwards does not empty
        // what was handed to Tracker.
        Map<String, Object> upMap = new HashMap<String, Object>();
        upMap.putAll(TrafficCache.store.records);
        upMap.put("seqid", JsonUtils.toJson(TrafficCache.store.seqIds));
        upMap.put("ver", JsonUtils.toJson(TrafficCache.store.versions));
        upMap.put("tls", JsonUtils.toJson(TrafficCache.store.tlsValues));
        upMap.put("nt", NetworkCollector.getNetworkType());
        upMap.put("car", NetworkCollector.getCarrier());
        // The flag is 1 if the app is in the foreground when the event is built, otherwise 0.
        upMap.put("for", ReportBackend.getInstance().isForeground() ? 1 : 0);
        Tracker.trackEvent("omg_socket_traffic_stat", null, upMap);

        // The buffer is cleared only after trackEvent returns, so if trackEvent throws, the
        // buffered data is kept for a later upload.
        TrafficCache.store.clear();

        // reset the agent settings
        AgentSettings.reset();

        // refresh the traffic monitor when configured
        if (AgentConstants.REFRESH_MONITOR) {
            TrafficMonitor.getInstance().refresh();
        }
    }
}
