/*
 * Exposes static entry points for message audio playback that forward to TTService and
 * RequestEnvService. Both services are resolved through lazy delegates on first use, and those
 * instances are reused afterwards. cancelTtsTask does not use the cached instance. It calls
 * TTService.getInstance() on every call. The Dmc and Trip play methods pass their arguments to
 * playTts in the same way.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * Spi消息播放依赖单例副本
 */
class SpiDepsApi {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so this closure runs at most once, even with
         * concurrent first access.
         */
        private val ttsServiceLazy = lazy(SpiDepsApiCompanionTtsServiceClosure2)

        private val ttsService
            get() = ttsServiceLazy.value

        private val reqEnvLazy = lazy(SpiDepsApiCompanionReqEnvClosure2)

        private val reqEnv
            get() = reqEnvLazy.value

        /**
         * TtsService的播放方法
         */
        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int = ttsService.playTts(voiceData, priority, listener, msgId, extInfo)

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int = ttsService.playTts(voiceData, priority, listener, msgId, extInfo)

        /**
         * TtsService的取消播放方法
         */
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            TTService.getInstance().cancelTts(taskId)
        }

        /**
         * 获取驾驶版APIV1Url
         */
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()
    }
}
