/*
 * Gives the app two static thread pools behind a lazily created singleton: execute sends work to a
 * primary pool with named threads, and executeBackground sends it to a background pool whose
 * overflow runs on the caller. Both pools share the same maximum size and a queue bound of 128.
 */
package com.peltelin.driver.sdk.a;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 项目中异步调度处理辅助类
 */
public final class ScheduleHelper {
    /**
     * CPU 核数
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Twice the core count plus one; with 4 cores the primary core size is 5 and the maximum for
     * both pools is 9.
     */
    private static final int maxPoolSize = (cpuCount << 1) + 1;

    private static final ThreadFactory threadFactory = new ScheduleThreadFactory();

    /**
     * 主要执行线程池
     */
    private static final Executor primaryExecutor = new ThreadPoolExecutor(cpuCount + 1, maxPoolSize,
            1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128), threadFactory);

    private static final RejectedExecutionHandler rejectHandler = new CallerRunsPolicy();

    /**
     * 后台执行线程池
     */
    private static final ExecutorService backgroundExecutor = new ThreadPoolExecutor(0, maxPoolSize,
            30, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(128), rejectHandler);


    private static final class SingletonHolder {
        static final ScheduleHelper instance = new ScheduleHelper();
    }

    public static ScheduleHelper getInstance() {
        return SingletonHolder.instance;
    }

    private ScheduleHelper() {
    }

    /**
     * 主要执行异步任务入口
     * @param runnable r
     */
    public void execute(Runnable runnable) {
        // Threads past the core size start only once 128 tasks are queued; with the pool also at
        // its maximum, the default abort policy throws RejectedExecutionException.
        primaryExecutor.execute(runnable);
    }

    /**
     * 提供一个后台任务执行时
     *
     * @param runnable r
     */
    public void executeBackground(Runnable runnable) {
        // With a core size of zero, one thread drains the queue; extra threads start only past 128
        // queued tasks, and idle ones end after 30 seconds.
        backgroundExecutor.execute(runnable);
    }

}
