/*
 * Unless the handler is already canceled, this marks it canceled, drops its callback so no result
 * is delivered, and has the shared RequestManager cancel its header, location and reward requests.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.RequestManager

class HomeRepositoryRequestHandlerCancelClosure(private val handler: HomeRepository.RequestHandler) : () -> Unit {

    override fun invoke() {
        if (!handler.canceled.get()) {
            handler.canceled.set(true)
            handler.callback = null
            RequestManager.getInstance().cancel(handler.headerRequest)
            RequestManager.getInstance().cancel(handler.locRequest)
            RequestManager.getInstance().cancel(handler.rewardRequest)
        }
    }
}
