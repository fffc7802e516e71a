/*
 * Wraps RecordService.getInstance() as a no-argument function object, calling it on each invoke.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.RecordService

/**
 * 获取RecordService实例
 */
internal object SpiDepsApiCompanionRecordServiceClosure2 : () -> RecordService {

    override fun invoke() = RecordService.getInstance()
}
