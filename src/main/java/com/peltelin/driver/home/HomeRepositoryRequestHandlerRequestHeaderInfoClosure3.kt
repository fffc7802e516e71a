/*
 * Reports whether the handler is canceled, checked again on every call.
 */
package com.peltelin.driver.home

class HomeRepositoryRequestHandlerRequestHeaderInfoClosure3(private val handler: HomeRepository.RequestHandler) : () -> Boolean {

    override fun invoke(): Boolean {
        return handler.isCanceled()
    }
}
