/*
 * Wraps one speech synthesizer instance, built with fixed volume, speed, model-file and stream
 * parameters, and plays text through it. play records the task id and picks domain-voice or
 * ordinary synthesis depending on whether the text contains a resource keyword. Each call gets its
 * own SynthesizerListener carrying the task id, the caller's listener and the current lifecycle
 * callback. A busy-engine result triggers one cancel-and-retry, and any other nonzero result is
 * reported through onTTSPlayerError. cancel only acts on the recorded task id or on a negative id.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.sdk.foundation.tts.R
import com.didi.sdk.foundation.tts.SpiDepsApi
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback
import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.config.SpeechConstants
import com.didi.speechsynthesizer.publicutility.Utils

internal class TextToSpeechSynthesizer(private val context: Context) {

    companion object {
        /**
         * Result code from the synthesize calls that play treats as a busy engine, so it is
         * retried once after cancelling.
         */
        private const val ERR_ENGINE_IS_BUSY_NOW = 2003
    }

    // Id of the task most recently passed to play, checked when cancelling
    private var mCurrentTaskId: Int = -1

    /**
     * Passed into each new SynthesizerListener and told of cancellations; while null, neither
     * happens.
     */
    private var mTaskCallback: TtsTaskLifecycleCallback? = null

    /**
     * Read from resources on first use in performPlay rather than at construction.
     */
    private val mDomainKeyWords: String by lazy {
        context.resources.getString(R.string.tts_domain_send_some_passenger)
    }

    /**
     * Built with a placeholder listener (task id -1, no callbacks); per-task listeners are
     * supplied with each synthesize call instead.
     */
    private val mSpeechSynthesizer: SpeechSynthesizer =
        SpeechSynthesizer.newInstance(
            1,
            context,
            SynthesizerListener(-1, null, null)
        ).apply {
            // 设置in, out参数
            setParam(
                "vol",
                "115"
            )
            setParam(
                "spd",
                "108"
            )
            // 声学模型文件路径 (离线引擎使用)
            setParam(
                SpeechSynthesizer.TTS_SPEECH_MODEL_FILE,
                Utils.AssetsFileToString(
                    context,
                    SpeechConstants.TTS_SPEECH_MODLE
                )
            )
            // 文本模型文件路径 (离线引擎使用)
            setParam(
                SpeechSynthesizer.TTS_TEXT_MODEL_FILE,
                Utils.AssetsFileToString(context, SpeechConstants.TTS_TEXT_MODLE)
            )
            setParam(
                "param_stream_type",
                3
            )
        }

    fun init() {
        val code = mSpeechSynthesizer.initEngine()
        SpiDepsApi.logDebug("init tts engine: $code")
    }

    fun setTaskLifecycleListener(callback: TtsTaskLifecycleCallback?) {
        mTaskCallback = callback
    }

    fun play(words: String, taskId: Int, listener: TtsPlayer.Listener? = null): Boolean {
        return play(words, taskId, listener, true)
    }

    /**
     * Recursion goes at most one level deep. If the first call gets 2003 with needRetry true, the
     * engine is cancelled and play runs again with needRetry false, so a second 2003 calls
     * onTTSPlayerError and returns false.
     */
    private fun play(words: String, taskId: Int, listener: TtsPlayer.Listener?, needRetry: Boolean = false): Boolean {
        // Set before synthesis, so cancel can match this id even when the play attempt fails.
        mCurrentTaskId = taskId
        val code = performPlay(words, taskId, listener)
        return if (code == 0) {
            true
        } else if (code == ERR_ENGINE_IS_BUSY_NOW) {
            if (needRetry) {
                SpiDepsApi.logDebug("engine busy for task: $taskId, code = $code")
                mSpeechSynthesizer.cancel()
                play(words, taskId, listener, false)
            } else {
                SpiDepsApi.logDebug("engine failed to retry for task: $taskId, code = $code")
                listener?.onTTSPlayerError(taskId)
                false
            }
        } else {
            SpiDepsApi.logDebug("engine failed to play tts task: $taskId, code = $code")
            listener?.onTTSPlayerError(taskId)
            false
        }
    }

    private fun performPlay(words: String, taskId: Int, listener: TtsPlayer.Listener?): Int {
        // Text containing the domain keywords is synthesized as domain voice
        return if (words.contains(mDomainKeyWords)) {
            SpiDepsApi.logDebug("engine play domain tts task: $taskId ~ $words")
            mSpeechSynthesizer.synthesizeDomainVoice(
                words,
                null,
                SynthesizerListener(taskId, listener, mTaskCallback)
            )
        } else {
            SpiDepsApi.logDebug("engine play tts task: $taskId ~ $words")
            mSpeechSynthesizer.synthesizeAndSpeak(
                words,
                true,
                SynthesizerListener(taskId, listener, mTaskCallback)
            )
        }
    }

    /**
     * Returns the id if cancelled, null otherwise. After play(..., 5): cancel(5) gives 5,
     * cancel(6) gives null, cancel(-1) gives -1 (a negative id cancels whatever is current), and
     * cancel(0) is always null.
     */
    fun cancel(id: Int): Int? {
        val valid =  (id > 0 && mCurrentTaskId > 0 && mCurrentTaskId == id) || id < 0
        if (!valid) return null
        SpiDepsApi.logDebug("engine cancel $id")
        // The lifecycle callback hears of the cancellation before the engine is stopped.
        mTaskCallback?.onError(id)
        mSpeechSynthesizer.cancel()
        return id
    }

    @Synchronized
    fun release() {
        mSpeechSynthesizer.releaseSynthesizer()
    }
}
