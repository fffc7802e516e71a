/*
 * Wraps TrackService.getInstance() as a no-argument function object, calling it on each invoke.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.TrackService

/**
 * 获取TrackService实例
 */
internal object SpiDepsApiCompanionTrackerClosure2 : () -> TrackService {

    override fun invoke() = TrackService.getInstance()
}
