package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread of the given context: an activity that is finishing runs nothing.
 */
object ContextTaskRunner {
    @JvmStatic
    fun execute(context: Context, task: Runnable) {
        // Finishing is checked at call time; the task is not checked again when it runs.
        if (context is Activity) {
            // Runs at once when already on the UI thread; otherwise it is posted.
            if (!context.isFinishing) context.runOnUiThread(task)
        } else {
            // Always posted, even from the main thread, so the task runs later and never inside
            // this call.
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
