/*
 * Supplies a pool with a fixed number of threads, one by default, that share one unbounded queue;
 * set the count before the first getExecutor call for the FIXED type and this pool name.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.builder;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FixedPoolBuilder extends PoolBuilder<ExecutorService> {

    private int threadCount = 1;

    @Override
    protected ExecutorService createPool() {
        return Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("Omega-Fixed"));
    }

    @Override
    protected ThreadPoolType getPoolType() {
        return ThreadPoolType.FIXED;
    }

    public FixedPoolBuilder setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }
}
