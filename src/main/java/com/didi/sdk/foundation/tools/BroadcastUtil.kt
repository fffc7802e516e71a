/*
 * Wraps Android broadcast registration and sending in one singleton. In-process broadcasts go
 * through LocalBroadcastManager and system-wide ones through the application Context. Every public
 * method catches any Throwable and passes it to handleException, so errors reach callers only on
 * debuggable builds. A receiver must be unregistered through the same channel it was registered
 * on, because the local manager and the Context keep separate receiver tables. The extension
 * functions at the end skip null receivers and delegate to the static methods.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 1. 便捷注册，发送自定义广播、系统广播
 * 2. register 与 unregister 方法成对调用
 * 3. release 状态下，isDebuggable = false，忽略异常
 */

object BroadcastUtil {

    /**
     * Resolved on first use, and the two lazies below depend on it, so the first broadcast call is
     * the one that fetches the Context from KfApplication.
     */
    internal val appContext: Context by lazy { KfApplication.get() }
    private val local by lazy { LocalBroadcastManager.getInstance(appContext) }
    /**
     * Tests a single bit of the flags: if FLAG_DEBUGGABLE is set, the AND is nonzero and the
     * result is true; if it is clear, the AND is 0 and the result is false.
     */
    private val isDebuggable by lazy {
        (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    /**
     * On debuggable builds the original exception propagates to the caller of the public method.
     * Otherwise the stack trace is printed and execution continues with the method's fallback
     * value.
     */
    private fun handleException(any: Throwable) {
        if (isDebuggable) {
            throw any
        }
        any.printStackTrace()
    }

    /*---------------------------- local broadcast ----------------------------------------------*/

    /**
     * 注册广播接收器，本地广播可在子线程注册
     *
     * @see unregisterLocal
     */
    @JvmStatic
    fun registerLocal(receiver: BroadcastReceiver, filter: IntentFilter) {
        try {
            local.registerReceiver(receiver, filter)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    @JvmStatic
    fun registerLocal(receiver: BroadcastReceiver, vararg actions: String) {
        try {
            // With an empty vararg, the filter has no actions, so registration succeeds but the
            // receiver will never match any intent.
            local.registerReceiver(receiver, IntentFilter().apply {
                actions.forEach { addAction(it) }
            })
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    @JvmStatic
    fun registerLocal(receiver: BroadcastReceiver, actions: Iterable<String>) {
        try {
            local.registerReceiver(receiver, IntentFilter().apply {
                actions.forEach { addAction(it) }
            })
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    @JvmStatic
    fun unregisterLocal(receiver: BroadcastReceiver) {
        try {
            local.unregisterReceiver(receiver)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    /**
     * 发送广播，可(非必须)在主线程发送
     *
     * @param sync 是否同步
     */
    @JvmStatic
    @JvmOverloads
    fun sendLocalBroadcast(intent: Intent, sync: Boolean = false): Any {
        // The result type is Any because the branches differ: the async branch returns the Boolean
        // from sendBroadcast, which is true if at least one receiver matched. The sync branch and
        // the failure path both yield Unit.
        return try {
            if (sync) {
                local.sendBroadcastSync(intent)
            } else {
                local.sendBroadcast(intent)
            }
        } catch (e: Throwable) {
            handleException(e)
            Unit
        }
    }

    /**
     * general action
     *
     * @param addParamFun 当广播携带额外参数时提供的向 [Intent] 实例中添加 extraParam 的回调
     * @param sync 是否同步
     *
     * @see sendLocalBroadcast
     */
    @JvmStatic
    @JvmOverloads
    fun sendLocalBroadcast(action: String,
                           addParamFun: (Intent.() -> Intent)? = null,
                           sync: Boolean = false): Any {
        return try {
            // This overload returns the Intent it built, not a delivery Boolean, or Unit on
            // failure. addParamFun changes the intent in place, and its return value is ignored.
            Intent(action).also { intent ->
                addParamFun?.invoke(intent)
                when {
                    // sendBroadcastSync delivers to matching receivers on the calling thread
                    // before returning.
                    sync -> local.sendBroadcastSync(intent)
                    else -> local.sendBroadcast(intent)
                }
            }
        } catch (e: Throwable) {
            handleException(e)
            Unit
        }
    }

    /*---------------------------- system/other broadcast ----------------------------------------*/

    /**
     * 注册系统/其它应用发送的广播
     *
     * 注意：相同 intent filter 去重规则，请自行阅读其源码。
     *
     * @see unregisterSystem
     */
    @JvmStatic
    fun registerSystem(receiver: BroadcastReceiver, filter: IntentFilter): Any? {
        try {
            Log.i("KfUtils", "registerSystem filter >>>>>>  $receiver")
            // Only logs each action; registration below uses the filter unchanged.
            filter.actionsIterator().forEach {
                Log.i("KfUtils", "registerSystem $it")
            }
            Log.i("KfUtils", "registerSystem filter <<<<<<")
            // Passes through the Context result: the latest sticky intent matching the filter, or
            // null if there is none. A caught failure instead returns Unit, so callers can tell
            // "no sticky intent" apart from "registration failed".
            return appContext.registerReceiver(receiver, filter)
        } catch (e: Throwable) {
            handleException(e)
            return Unit
        }
    }

    @JvmStatic
    fun registerSystem(receiver: BroadcastReceiver, vararg actions: String): Any? {
        try {
            return appContext.registerReceiver(receiver, IntentFilter().apply {
                Log.i("KfUtils", "registerSystem vararg >>>>>>  $receiver")
                actions.forEach {
                    Log.i("KfUtils", "registerSystem $it")
                }
                Log.i("KfUtils", "registerSystem vararg <<<<<<")
                // The list of actions is walked twice, once to log and once to add, and both walks
                // happen before the filter is handed to registerReceiver.
                actions.forEach { addAction(it) }
            })
        } catch (e: Throwable) {
            handleException(e)
            return Unit
        }
    }

    @JvmStatic
    fun registerSystem(receiver: BroadcastReceiver, actions: Iterable<String>): Any? {
        try {
            return appContext.registerReceiver(receiver, IntentFilter().apply {
                Log.i("KfUtils", "registerSystem actions >>>>>> $receiver")
                actions.forEach {
                    Log.i("KfUtils", "registerSystem $it")
                }
                Log.i("KfUtils", "registerSystem actions <<<<<<")
                actions.forEach { addAction(it) }
            })
        } catch (e: Throwable) {
            handleException(e)
            return Unit
        }
    }

    @JvmStatic
    fun unregisterSystem(receiver: BroadcastReceiver) {
        try {
            Log.i("KfUtils", "unregisterSystem $receiver")
            // The Context throws if this receiver was never registered with it, for example if it
            // was registered through registerLocal. In release that error is only printed.
            appContext.unregisterReceiver(receiver)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    /**
     * 发送系统广播
     */
    @JvmStatic
    @JvmOverloads
    fun sendSystemBroadcast(intent: Intent) {
        try {
            Log.i("KfUtils", "sendSystemBroadcast ${intent.action}")
            appContext.sendBroadcast(intent)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    /**
     * general system action
     *
     * @see sendSystemBroadcast
     */
    @JvmStatic
    @JvmOverloads
    fun sendSystemBroadcast(action: String, addParamFun: (Intent.() -> Intent)? = null) {
        try {
            Log.i("KfUtils", "sendSystemBroadcast $action")
            // Any extras set by addParamFun are already on the intent when it is sent.
            appContext.sendBroadcast(Intent(
                    action).apply { addParamFun?.invoke(this) })
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    /*---------------------------------------------------------------------------------------------*/

    fun BroadcastReceiver?.registerToLocal(filter: IntentFilter) =
            this?.let { registerLocal(it, filter) }

    /**
     * Returns null when the receiver is null, and Unit otherwise.
     */
    fun BroadcastReceiver?.registerToLocal(actions: Iterable<String>) =
            this?.let { registerLocal(it, actions) }

    fun BroadcastReceiver?.unregisterFromLocal() =
            this?.let { unregisterLocal(it) }

    /**
     * Yields the sticky intent, null, or Unit exactly as registerSystem does, plus null when the
     * receiver itself is null.
     */
    fun BroadcastReceiver?.registerToSystem(filter: IntentFilter) =
            this?.run { registerSystem(this, filter) }

    fun BroadcastReceiver?.registerToSystem(actions: Iterable<String>) =
            this?.run { registerSystem(this, actions) }

    fun BroadcastReceiver?.unregisterFromSystem() =
            this?.let { unregisterSystem(it) }
}
