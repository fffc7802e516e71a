/*
 * Supplies the general-purpose thread pool as a no-argument function, and each invoke creates a
 * new pool.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object SchedulersCompanionExecutorClosure2 : () -> ThreadPoolExecutor{

    override fun invoke(): ThreadPoolExecutor {
        return createExecutor()
    }

    fun createExecutor(): ThreadPoolExecutor {
        // The pool keeps CPU count plus one core threads. Extra threads up to the maximum start
        // only after the 128-slot queue fills, and they die after one idle second.
        return ThreadPoolExecutor(ThreadPoolConfig.getNcpu() + 1, ThreadPoolConfig.getMaxPoolSize(),
                1, TimeUnit.SECONDS,
                LinkedBlockingQueue(128), ExecutorThreadFactory, ExecutorRejectedHandler)
    }

}
