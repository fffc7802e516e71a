/*
 * Captures a CommonRequestCallback and its result so the success notice can run later as a plain
 * function.
 */
package com.didi.sdk.foundation.net.biz

internal class CommonRequestCallbackCallbackSuccessClosure<T>(outer: CommonRequestCallback<T>, data: T) : () -> Unit {

    private val outer: CommonRequestCallback<T>
    private val data: T

    init {
        this.outer = outer
        this.data = data
    }

    override fun invoke() {
        this.runSuccessCallback()
    }

    fun runSuccessCallback() {
        val listener = outer.getListener()
        // The listener is read at run time; if it is null, the data is discarded.
        if (listener != null) {
            listener.onSuccess(outer.getTag(), data)
        }
    }
}
