package com.didi.sdk.tools.utils

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Supplies a delayed or periodic task executor as a no-argument function, and each invoke creates
 * a new one.
 */
internal object SchedulersCompanionScheduledClosure2 : () -> ScheduledThreadPoolExecutor {

    override fun invoke(): ScheduledThreadPoolExecutor {
        return createScheduledExecutor()
    }

    fun createScheduledExecutor(): ScheduledThreadPoolExecutor {
        // The maximum pool size is used as the core size. The scheduled executor's queue is
        // unbounded, so the pool never grows past this count.
        return ScheduledThreadPoolExecutor(ThreadPoolConfig.getMaxPoolSize(),
                ScheduledThreadFactory, ScheduledRejectedHandler)
    }
}
