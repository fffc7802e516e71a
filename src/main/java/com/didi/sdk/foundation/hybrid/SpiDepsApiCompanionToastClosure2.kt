/*
 * Wraps ToastService.getInstance() as a no-argument function object, calling it on each invoke.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ToastService

/**
 * 获取ToastService实例
 */
internal object SpiDepsApiCompanionToastClosure2 : () -> ToastService {

    override fun invoke() = ToastService.getInstance()
}
