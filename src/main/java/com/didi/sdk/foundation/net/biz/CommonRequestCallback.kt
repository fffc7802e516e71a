package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.tools.utils.Schedulers

/**
 * A request's callback that hands the answer to its listener on the main thread under the
 * request's tag. A request the server refuses as unauthorized (HTTP 401: the ticket expired)
 * also signs the driver out.
 */
open class CommonRequestCallback<T>(private val tag: String?, private val listener: Listener<T>?) : NetCallback<T> {

    interface Listener<T> {
        fun onSuccess(tag: String?, data: T)

        fun onFail(tag: String?, error: BaseNetResponse)
    }

    fun getListener(): Listener<T>? = listener

    fun getTag(): String? = tag

    override fun onSuccess(tag: String?, data: T) {
        // Posts to the main thread even when NetClient already delivered there.
        Schedulers.executeOnMainThread(CommonRequestCallbackCallbackSuccessClosure(this, data))
    }

    override fun onFailure(tag: String?, response: BaseNetResponse) {
        // The sign-out is queued before the listener hears of the failure.
        handleCommonBiz(response)
        Schedulers.executeOnMainThread(CommonRequestCallbackCallbackFailClosure(this, response))
    }

    private fun handleCommonBiz(response: BaseNetResponse) {
        // Only NetClient's failure for an HTTP 401 has this errno. A 401 inside a JSON answer
        // arrives in onSuccess and is not checked here.
        if (response.errno == HTTP_UNAUTHORIZED) {
            Schedulers.executeOnMainThread(CommonRequestCallbackHandleCommonBizClosure)
        }
    }

    companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
