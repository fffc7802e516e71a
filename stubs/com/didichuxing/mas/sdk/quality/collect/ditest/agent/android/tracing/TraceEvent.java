/*
 * Stand-in for the MAS agent's tracing: one traced event (name, time, duration).
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.tracing;

public class TraceEvent {
    private final String name;
    private final long timestamp;
    private final long duration;

    public TraceEvent(String name, long timestamp, long duration) {
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getDuration() {
        return duration;
    }
}
