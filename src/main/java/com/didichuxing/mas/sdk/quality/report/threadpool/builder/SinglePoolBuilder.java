/*
 * Supplies a single-thread executor that runs tasks one at a time in submission order, stored
 * under the SINGLE type and the pool name like the other builders.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.builder;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SinglePoolBuilder extends PoolBuilder<ExecutorService> {

    @Override
    protected ExecutorService createPool() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("Omega-Single"));
    }

    @Override
    protected ThreadPoolType getPoolType() {
        return ThreadPoolType.SINGLE;
    }
}
