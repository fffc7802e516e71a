/*
 * Supplies the disk I/O executor as a no-argument function. Each invoke builds a new single-thread
 * pool, so queued tasks run one at a time in submission order.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object SchedulersCompanionDiskIoExecutorClosure2 : () -> ThreadPoolExecutor {

    override fun invoke(): ThreadPoolExecutor {
        return createExecutor()
    }

    fun createExecutor(): ThreadPoolExecutor {
        // Extra tasks wait in a queue of at most 1024. Once it is full, DiskIoRejectedHandler
        // receives further tasks.
        return ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(1024), DiskIoThreadFactory, DiskIoRejectedHandler)
    }
}
