/*
 * Builds a ThreadPoolExecutor from settings held in fields, with defaults of one core thread, an
 * upper bound of Integer.MAX_VALUE, a 60-second idle timeout and a hand-off queue. Callers chain
 * the setters and then call getExecutor, which calls createPool only when no pool is stored yet
 * under the CUSTOM type and the pool name.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.builder;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomPoolBuilder extends PoolBuilder<ExecutorService> {

    private int corePoolSize = 1;
    private int maximumPoolSize = Integer.MAX_VALUE;
    private long keepAliveTime = 60;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * A SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new
     * one; with a lowered maximum and every thread busy, the default policy throws
     * RejectedExecutionException.
     */
    private BlockingQueue<Runnable> workQueue = new SynchronousQueue<>();

    private NamedThreadFactory threadFactory = new NamedThreadFactory("Omega-Custom");

    @Override
    protected ExecutorService createPool() {
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory);
    }

    @Override
    protected ThreadPoolType getPoolType() {
        return ThreadPoolType.CUSTOM;
    }

    public CustomPoolBuilder setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        return this;
    }

    public CustomPoolBuilder setMaximumPoolSize(int maximumPoolSize) {
        this.maximumPoolSize = maximumPoolSize;
        return this;
    }

    public CustomPoolBuilder setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
        return this;
    }

    public CustomPoolBuilder setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    /**
     * Settings changed after the first getExecutor for the same name have no effect, because the
     * stored pool is returned instead.
     */
    public CustomPoolBuilder setWorkQueue(BlockingQueue<Runnable> workQueue) {
        this.workQueue = workQueue;
        return this;
    }
}
