/*
 * Supplies RequestEnvService.getInstance() as a function object for the lazy reqEnv initializer in
 * SpiDepsApi.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService

/**
 * 获取RequestEnvService实例
 */
internal object SpiDepsApiCompanionReqEnvClosure2 : () -> RequestEnvService {

    override fun invoke() = RequestEnvService.getInstance()
}
