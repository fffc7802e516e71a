/*
 * Base for the pool builders: each subclass supplies its type and a factory method, and
 * getExecutor keeps one pool per type and name in a static map shared by every builder instance.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.builder;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public abstract class PoolBuilder<T extends ExecutorService> {

    protected static Map<String, ExecutorService> executorCache = new ConcurrentHashMap<>();

    /* 线程池 */
    protected ExecutorService executor = null;
    /* 线程池名称 */
    protected String poolName = "default";

    public ExecutorService getExecutor() {
        // The key joins the type's string form and the pool name, so a name only has to be unique
        // within one type, and two builders with equal keys share one pool.
        String poolTypePoolNameKey = "OMG_" + getPoolType() + "_" + poolName;
        if (executorCache.get(poolTypePoolNameKey) != null) {
            executor = executorCache.get(poolTypePoolNameKey);
        } else {
            executor = createPool();
            executorCache.put(poolTypePoolNameKey, executor);
        }
        return executor;
    }


    public PoolBuilder<T> setPoolName(String poolName) {
        if (poolName != null && poolName.length() > 0) {
            this.poolName = poolName;
        }
        return this;
    }


    protected abstract T createPool();

    protected abstract ThreadPoolType getPoolType();
}
