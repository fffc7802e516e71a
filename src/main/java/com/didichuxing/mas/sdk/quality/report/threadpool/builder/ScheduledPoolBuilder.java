/*
 * Builds a scheduled pool with poolSize core threads and keeps it in the shared map under the
 * SCHEDULED type and pool name. getExecutor is redirected to getScheduledExecutor so the lookup
 * yields a ScheduledExecutorService, and the result is also kept in a field for
 * currentScheduledExecutor.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.builder;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledPoolBuilder extends PoolBuilder<ExecutorService> {


    /* 线程池最小线程数量 */
    private int poolSize = 1;
    protected ScheduledExecutorService scheduledExecutor = null;

    @Override
    protected ExecutorService createPool() {
        return createScheduledExecutor();
    }

    @Override
    public ExecutorService getExecutor() {
        return getScheduledExecutor();
    }


    protected ScheduledExecutorService createScheduledExecutor() {
        return Executors.newScheduledThreadPool(poolSize, new NamedThreadFactory("Omega-Scheduled"));
    }

    @Override
    protected ThreadPoolType getPoolType() {
        return ThreadPoolType.SCHEDULED;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        String poolTypePoolNameKey = "OMG_" + getPoolType() + "_" + poolName;
        if (executorCache.get(poolTypePoolNameKey) != null) {
            scheduledExecutor = (ScheduledExecutorService) executorCache.get(poolTypePoolNameKey);
        } else {
            scheduledExecutor = createScheduledExecutor();
            executorCache.put(poolTypePoolNameKey, scheduledExecutor);
        }
        return scheduledExecutor;
    }

    // 返回上次获取的线程池，不会新建
    public ScheduledExecutorService currentScheduledExecutor() {
        // Stays null until getExecutor or getScheduledExecutor has run on this builder instance; a
        // lookup made by another builder does not fill it.
        return scheduledExecutor;
    }

    /**
     * Only takes effect if no pool is stored yet for this type and name.
     */
    public ScheduledPoolBuilder setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }

}
