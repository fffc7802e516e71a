/*
 * Supplies TTService.getInstance() as a function object for the lazy ttsService initializer in
 * SpiDepsApi.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.TTService

/**
 * 获取TTService实例
 */
internal object SpiDepsApiCompanionTtsServiceClosure2 : () -> TTService {

    override fun invoke() = TTService.getInstance()
}
