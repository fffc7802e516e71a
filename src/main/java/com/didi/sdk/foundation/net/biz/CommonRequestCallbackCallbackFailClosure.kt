/*
 * Captures a CommonRequestCallback and an error response so the failure notice can run later as a
 * plain no-argument function.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse

internal class CommonRequestCallbackCallbackFailClosure<T>(outer: CommonRequestCallback<T>, error: BaseNetResponse) : () -> Unit {

    private val outer: CommonRequestCallback<T>
    private val error: BaseNetResponse

    init {
        this.outer = outer
        this.error = error
    }

    override fun invoke() {
        this.runFailCallback()
    }

    fun runFailCallback() {
        val listener = outer.getListener()
        // The listener is read when this runs, not when captured; with none set, the error is
        // dropped.
        if (listener != null) {
            listener.onFail(outer.getTag(), error)
        }
    }
}
