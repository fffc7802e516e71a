/*
 * Returns the handler's request flags as they stand at each call.
 */
package com.peltelin.driver.home

class HomeRepositoryRequestHandlerRequestHeaderInfoClosure2(private val handler: HomeRepository.RequestHandler) : () -> Int {

    override fun invoke(): Int {
        return handler.requestFlags
    }
}
