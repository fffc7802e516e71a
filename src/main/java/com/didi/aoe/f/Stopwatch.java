/*
 * Times repeated operations: start records the clock, and stop adds the elapsed milliseconds to a
 * running total, increments the count and logs the last and average durations under the TimeStat
 * logger.
 */
package com.didi.aoe.f;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public final class Stopwatch {

    private final boolean enabled;
    private String tag;
    private long startTime, averageTime, totalTime, count;
    private final Logger LOG = LoggerFactory.getLogger("TimeStat");

    public Stopwatch(String tag) {
        this.enabled = true;
        this.tag = tag;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Call start first. The average uses integer division; for example, runs of 100, 70 and 80 ms
     * give 250 / 3 = 83.
     */
    public long stop() {
        long processTime = (System.currentTimeMillis() - startTime);
        totalTime += processTime;
        count++;
        averageTime = totalTime / count;
        LOG.debug(tag + ": total operation: " + count + ", process time: " + processTime + "ms, avg time: " + averageTime + "ms");
        return processTime;
    }

    public long getAverageTime() {
        return averageTime;
    }
}
