/*
 * Wraps TTService.getInstance() as a no-argument function object, calling it on each invoke.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.TTService

/**
 * 获取TTService实例
 */
internal object SpiDepsApiCompanionTtsClosure2 : () -> TTService {

    override fun invoke() = TTService.getInstance()
}
