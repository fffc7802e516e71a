/*
 * Wraps RequestEnvService.getInstance() as a no-argument function object, calling it on each
 * invoke.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.RequestEnvService

/**
 * 获取RequestEnvService实例
 */
internal object SpiDepsApiCompanionReqEnvClosure2 : () -> RequestEnvService {

    override fun invoke() = RequestEnvService.getInstance()
}
