package com.peltelin.driver.home

import com.peltelin.driver.sdk.util.CityIdUtil

/**
 * CityId callback for RequestHandler.
 */
class CityIdCallback internal constructor(
    private val outer: HomeRepositoryRequestHandlerPerformRequestClosure
) : CityIdUtil.GetCityIdCallback {

    override fun onSucceedInGetCityId(cityId: String) {
        val handler = outer.handler
        // With a pending value the counter is bumped; without one the request finishes with code
        // 512.
        handler.cityIdResult = outer.handler.pending?.also {
            outer.handler.counter.incrementAndGet()
        } ?: run {
            outer.handler.finishRequest(512)
            Unit
        }
    }

    override fun onFailedToGetCityId() {
        // Failure finishes with the same code 512 as the no-pending path.
        outer.handler.finishRequest(512)
    }

}
