package com.peltelin.driver.home

import com.peltelin.driver.sdk.util.CityIdUtil

/**
 * CityId callback for RequestHandler.
 */
class CityIdCallback internal constructor(
    private val outer: PerformRequest
) : CityIdUtil.GetCityIdCallback {

    override fun onSucceedInGetCityId(cityId: String) {
        val handler = outer.handler
        // With a pending value the counter is bumped; without one the request finishes with code
        // 8.
        handler.cityIdResult = outer.handler.pending?.also {
            outer.handler.counter.incrementAndGet()
        } ?: run {
            outer.handler.finishRequest(8)
            Unit
        }
    }

    override fun onFailedToGetCityId() {
        // Failure finishes with the same code 8 as the no-pending path.
        outer.handler.finishRequest(8)
    }

}
