package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Each invoke returns a new Handler bound to the main Looper, so work posted to it runs on the
 * main thread.
 */
internal object SchedulersCompanionMainThreadClosure2 : () -> Handler {

    override fun invoke(): Handler {
        return createMainHandler()
    }

    fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
