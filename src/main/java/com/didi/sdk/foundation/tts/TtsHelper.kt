/*
 * Static entry point for speech playback: it turns an arbitrary payload into a typed play task and
 * hands it to the shared TaskQueue, with init, release and the lifecycle callback passed through
 * to TtsPlayer. The runtime type of the payload picks the task class. A list becomes one ListTask
 * of its converted items, and an array is replayed as a list. The id returned is the queued task's
 * hashCode, which cancel takes back. The play variants only fix the priority, the business type
 * string, or both.
 */
package com.didi.sdk.foundation.tts

import android.content.Context

import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didi.sdk.foundation.tts.queue.Priority
import com.didi.sdk.foundation.tts.queue.TaskQueue
import com.didi.sdk.foundation.tts.task.ByteArrayTask
import com.didi.sdk.foundation.tts.task.CommonPlayTask
import com.didi.sdk.foundation.tts.task.CommonPlayTask.PlayData
import com.didi.sdk.foundation.tts.task.FileTask
import com.didi.sdk.foundation.tts.task.IntTask
import com.didi.sdk.foundation.tts.task.ListTask
import com.didi.sdk.foundation.tts.task.StringTask

import java.io.File
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList



/**
 * 语音播放支持的主入口
 */
class TtsHelper private constructor() {

    companion object {
        /**
         * Returned instead of an id when the payload yields no task, so callers can tell nothing
         * was queued.
         */
        private const val NO_TASK_ID = -1

        @JvmStatic
        fun init(context: Context) {
            TtsPlayer.init(context)
        }

        /**
         * 播放语音
         * @param data 播放内容
         * @param priority 优先级
         * @param listener 播放状态监听
         */
        @JvmStatic
        @JvmOverloads
        fun play(
            data: Any?,
            priority: Priority? = Priority.PUSH_MSG,
            listener: PlayStateListener? = null,
            eventId: String? = null,
            businessType: String? = null,
            extInfo: String? = null
        ): Int {
            // A null priority, which Java callers can pass explicitly, falls back to the same
            // PUSH_MSG default.
            val finalPriority = priority ?: Priority.PUSH_MSG
            val task = when (data) {
                is Int -> IntTask(SpiDepsApi.getAppContext(), finalPriority, PlayData(data), listener, eventId, businessType, extInfo)
                is String -> StringTask(SpiDepsApi.getAppContext(), finalPriority, PlayData(data), listener, eventId, businessType, extInfo)
                is ByteArray -> ByteArrayTask(SpiDepsApi.getAppContext(), finalPriority, PlayData(data), listener, eventId, businessType, extInfo)
                is File -> FileTask(SpiDepsApi.getAppContext(), finalPriority, PlayData(data), listener, eventId, businessType, extInfo)
                is List<*>, is ArrayList<*>, is LinkedList<*>, is CopyOnWriteArrayList<*> -> {
                    // Nulls and unsupported items are dropped silently; for example, listOf(1,
                    // null, 2.0, "a") keeps only 1 and "a".
                    val playDataList = (data as List<*>).mapNotNull { createPayDataBySpecificType(it) }
                    // If every item was dropped, no ListTask is built and the call ends with
                    // NO_TASK_ID.
                    if (playDataList.isNotEmpty()) ListTask(
                        SpiDepsApi.getAppContext(),
                        finalPriority,
                        PlayData(playDataList),
                        listener, eventId, businessType, extInfo
                    ) else null
                }
                // 数组按列表播放
                is Array<*> -> {
                    // Forwards the caller's original priority, possibly null, which the recursive
                    // call resolves again; primitive arrays such as IntArray are not Array<*> and
                    // reach the else branch.
                    return play(data.toList(), priority, listener, eventId, businessType, extInfo)
                }
                else -> null
            }
            // Null data, unsupported types and lists with nothing playable all return NO_TASK_ID
            // without touching the queue.
            return task?.let { play(it) } ?: NO_TASK_ID
        }

        @JvmStatic
        @JvmOverloads
        fun playManual(data: Any?, listener: PlayStateListener? = null): Int {
            return play(data, Priority.MANUAL, listener)
        }

        @JvmStatic
        @JvmOverloads
        fun playNavi(data: Any?, listener: PlayStateListener? = null, eventId: String? = null): Int {
            // Navigation playback is tagged with business type "2", while playFromTrip uses "1"
            // and playFromDMC uses "3".
            return play(data, Priority.NAVI, listener, eventId, "2")
        }

        @JvmStatic
        @JvmOverloads
        fun playOrder(data: Any?, listener: PlayStateListener? = null): Int {
            return play(data, Priority.ORDER, listener)
        }

        @JvmStatic
        @JvmOverloads
        fun playFromTrip(data: Any?, priority: Priority?, listener: PlayStateListener? = null, eventId: String? = null, extInfo: String? = null): Int {
            return play(data, priority, listener, eventId, "1", extInfo)
        }

        @JvmStatic
        @JvmOverloads
        fun playFromDMC(data: Any?, priority: Priority?, listener: PlayStateListener? = null, eventId: String? = null, extInfo: String? = null): Int {
            return play(data, priority, listener, eventId, "3", extInfo)
        }

        /**
         * Prebuilt PlayData is accepted as is, so a list may mix raw values and PlayData; nested
         * lists fall to null here and are skipped.
         */
        private fun createPayDataBySpecificType(data: Any?): PlayData? {
            return when (data) {
                is Int -> PlayData(data)
                is String -> PlayData(data)
                is ByteArray -> PlayData(data)
                is File -> PlayData(data)
                is PlayData -> data
                else -> null
            }
        }

        private fun play(task: CommonPlayTask): Int {
            TaskQueue.getInstance().add(task)
            // This hashCode is the id callers later pass to cancel, so how well ids tell tasks
            // apart rests on CommonPlayTask's hashCode.
            return task.hashCode()
        }

        @JvmStatic
        fun cancel(id: Int) {
            TaskQueue.getInstance().cancel(id)
        }

        @JvmStatic
        fun cancelAll() {
            TaskQueue.getInstance().cancelAll()
        }

        @JvmStatic
        fun release() = TtsPlayer.release()

        @JvmStatic
        fun registerTaskCallback(callback: TtsTaskLifecycleCallback?) {
            // The nullable parameter lets callers pass null straight through to TtsPlayer.
            TtsPlayer.setTaskLifecycleListener(callback)
        }
    }
}
