/*
 * Wraps ShareService.getInstance() as a no-argument function object, calling it on each invoke.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ShareService

/**
 * 获取ShareService实例
 */
internal object SpiDepsApiCompanionShareServiceClosure2 : () -> ShareService {

    override fun invoke() = ShareService.getInstance()
}
