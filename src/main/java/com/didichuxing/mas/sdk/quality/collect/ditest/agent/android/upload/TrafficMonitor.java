package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Process;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentConstants;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.model.TrafficBuffer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Records the app's mobile traffic (bytes up and down since the last sample) into TrafficCache,
 * and reports the cache every AgentConstants.UPLOAD_PERIOD.
 */
public class TrafficMonitor {
    private static TrafficMonitor instance;
    private Timer timer;
    /**
     * -1 means no base yet; refresh records nothing until a sample sets one.
     */
    private long lastUp = -1;
    private long lastDown = -1;
    private long lastTime;
    private long seq;

    public static synchronized TrafficMonitor getInstance() {
        if (instance == null) {
            instance = new TrafficMonitor();
        }
        return instance;
    }

    public synchronized void start(Context context) {
        // A second start keeps the running timer, so samples are never scheduled twice.
        if (timer != null) {
            return;
        }
        timer = new Timer("MAS-traffic", true);
        timer.schedule(new PeriodicUploadTask(this), AgentConstants.UPLOAD_PERIOD, AgentConstants.UPLOAD_PERIOD);
        // Sets the base at once, so the first timed refresh already has a delta to record.
        refresh();
    }

    /** Takes a sample: the first one only sets the base the next ones count from. */
    public synchronized void refresh() {
        // Unsupported counters read -1 (TrafficStats.UNSUPPORTED), which keeps the base unset and
        // records nothing.
        long up = TrafficStats.getUidTxBytes(Process.myUid());
        long down = TrafficStats.getUidRxBytes(Process.myUid());
        long now = System.currentTimeMillis();
        // Counters that fell or did not move record nothing, but the base still moves on. E.g.
        // lastUp 1000, up 1500, down unchanged: records up 500, down 0.
        if (lastUp >= 0 && up >= lastUp && down >= lastDown && (up > lastUp || down > lastDown)) {
            Map<String, Object> sample = new HashMap<>();
            // seq counts only recorded samples, starting at 1.
            sample.put("seqid", ++seq);
            sample.put("ver", 1);
            sample.put("tls", 0);
            sample.put("type", "app");
            sample.put("up", up - lastUp);
            sample.put("down", down - lastDown);
            sample.put("time", now - lastTime);
            TrafficCache.getInstance().record(sample);
        }
        lastUp = up;
        lastDown = down;
        lastTime = now;
    }

    /** Reports what is recorded, on the SDK's pool. */
    public void flush() {
        TrafficCache.getInstance().uploadImmediately();
    }

    void uploadBuffer(TrafficBuffer buffer) {
        if (buffer != null && !buffer.isEmpty()) {
            new FlushTask(this).execute();
        }
    }
}
