package com.didichuxing.mas.sdk.quality.collect.scheduler;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Process;

import com.didichuxing.mas.sdk.quality.collect.scheduler.cpu.CpuStats;
import com.didichuxing.omega.sdk.analysis.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Samples the app's CPU, memory, threads and traffic every cpuIntervalMs, as the config enables
 * them, and tracks each sample (CPU only above the threshold).
 */
public class CollectScheduler {
    /**
     * Volatile so a thread outside the lock sees the false that stop writes.
     */
    volatile boolean running;
    private Timer timer;

    public synchronized void start(Context context, CollectConfig config) {
        // A second start while running keeps the first timer and its config.
        if (running) {
            return;
        }
        running = true;
        timer = new Timer("MAS-collect", true);
        // The first sample comes after one interval. cpuIntervalMs must be positive, because
        // Timer.schedule rejects zero or less. The daemon timer never keeps the process alive.
        timer.schedule(new CollectTask(this, config, context), config.cpuIntervalMs, config.cpuIntervalMs);
    }

    public synchronized void stop() {
        // A task already running finishes; cancel does not interrupt it. Clearing the flag lets
        // start run again.
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void collectCpu(CollectConfig config) {
        double usage = CpuStats.getProcessCpuUsage(Process.myPid());
        // Usage below the threshold sends nothing.
        if (usage >= config.cpuThreshold) {
            Map<String, Object> sample = new HashMap<>();
            sample.put("cpu", usage);
            Tracker.trackEvent("omg_perf_cpu", null, sample);
        }
    }

    void collectMemory(Context context, CollectConfig config) {
        Runtime runtime = Runtime.getRuntime();
        Map<String, Object> sample = new HashMap<>();
        // Heap in use in bytes, e.g. total 64 MB, free 16 MB gives 48 MB.
        sample.put("used", runtime.totalMemory() - runtime.freeMemory());
        sample.put("max", runtime.maxMemory());
        Tracker.trackEvent("omg_perf_memory", null, sample);
    }

    void collectThread(CollectConfig config) {
        Map<String, Object> sample = new HashMap<>();
        // An estimate that counts only the calling thread's group.
        sample.put("threads", Thread.activeCount());
        Tracker.trackEvent("omg_perf_thread", null, sample);
    }

    void collectTraffic(Context context, CollectConfig config) {
        Map<String, Object> sample = new HashMap<>();
        // Cumulative bytes since boot, not deltas; -1 where unsupported.
        sample.put("rx", TrafficStats.getUidRxBytes(Process.myUid()));
        sample.put("tx", TrafficStats.getUidTxBytes(Process.myUid()));
        Tracker.trackEvent("omg_perf_traffic", null, sample);
    }
}
