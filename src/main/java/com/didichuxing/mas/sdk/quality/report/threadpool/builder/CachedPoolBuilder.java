/*
 * Supplies the cached kind of pool, which starts threads on demand and reuses idle ones, named
 * through the shared thread factory and stored under the CACHED type.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.builder;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CachedPoolBuilder extends PoolBuilder<ExecutorService> {

    @Override
    protected ExecutorService createPool() {
        return Executors.newCachedThreadPool(new NamedThreadFactory("Omega-Cached"));
    }

    @Override
    protected ThreadPoolType getPoolType() {
        return ThreadPoolType.CACHED;
    }
}
