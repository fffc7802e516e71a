/*
 * Holds a process-wide, lazily created TextToSpeechSynthesizer and forwards play, cancel, release
 * and listener changes to it. init must run before the first play, because play builds the engine
 * from the stored application context. The lifecycle callback is kept here, so an engine created
 * later still receives it.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback

/**
 * 语音合成接口
 *
 */
object TtsPlayer {

    interface Listener {
        /**
         * 一段文本完成的回调
         */
        fun onNewSegmentComplete(id: Int)

        /**
         * 一段文本出错的回调
         */
        fun onSegmentError(id: Int)

        /**
         * 文本播放失败
         */
        fun onTTSPlayerError(id: Int)
    }

    private var mSpeechEngine: TextToSpeechSynthesizer? = null
    private var mListener: TtsTaskLifecycleCallback? = null

    private lateinit var mContext: Context

    @Synchronized
    fun init(context: Context) {
        // The application context is stored so the singleton does not hold the caller's context.
        this.mContext = context.applicationContext
    }

    fun play(text: String, taskId: Int, listener: Listener): Boolean {
        // The engine is created on the first play, and later calls reuse it.
        val engine = this.mSpeechEngine ?: TextToSpeechSynthesizer(mContext).apply {
            setTaskLifecycleListener(mListener)
            this@TtsPlayer.mSpeechEngine = this
        }
        return engine.play(text, taskId, listener)
    }

    /**
     * Yields null when no engine exists yet, when the id is not accepted, or when cancelling
     * throws.
     */
    fun cancel(taskId: Int): Int? {
        return try {
            mSpeechEngine?.cancel(taskId)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Yields null when no engine exists or release throws, and Unit otherwise.
     */
    fun release(): Unit? {
        return try {
            mSpeechEngine?.release()
        } catch (t: Throwable) {
            null
        }
    }

    fun setTaskLifecycleListener(callback: TtsTaskLifecycleCallback?) {
        mListener = callback
        mSpeechEngine?.setTaskLifecycleListener(callback)
    }
}
