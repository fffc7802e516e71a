package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Each invoke creates a new single-thread executor, so tasks submitted to one instance run
 * strictly in order on a thread made by SequenceThreadFactory.
 */
internal object SchedulersCompanionSequenceClosure2 : () -> ExecutorService {

    override fun invoke(): ExecutorService {
        return createSequenceExecutor()
    }

    fun createSequenceExecutor() : ExecutorService {
        return Executors.newSingleThreadExecutor(SequenceThreadFactory)
    }
}
