/*
 * Stand-in for the MAS quality SDK's thread pools: a task that execute() runs on the SDK's pool.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TrackedTask implements Runnable {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new NamedThreadFactory("Omega-Tracked"));

    public void execute() {
        POOL.execute(this);
    }
}
