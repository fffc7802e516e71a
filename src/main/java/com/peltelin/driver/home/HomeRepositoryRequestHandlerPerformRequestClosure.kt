package com.peltelin.driver.home

import com.peltelin.driver.sdk.util.CityIdUtil

class HomeRepositoryRequestHandlerPerformRequestClosure(internal val handler: HomeRepository.RequestHandler) : () -> Unit {

    override fun invoke() {
        // The count restarts at zero on each run, so only requests started in this pass are
        // counted as pending.
        handler.pendingCount.set(0)
        // A started request counts as pending; one that could not start drops its flags.
        if (handler.hasFlag(2) || handler.hasFlag(4)) {
            handler.headerRequest = handler.requestHeaderInfo()?.also {
                handler.pendingCount.incrementAndGet()
            } ?: run {
                handler.clearFlag(2)
                handler.clearFlag(4)
            }
        }
        // The city id request goes through a callback and is not added to the pending count here.
        if (handler.hasFlag(512)) {
            CityIdUtil.getInstance().requestCityId(CityIdCallback(this))
        }
        // A reward request that could not start drops flag 8, so nothing waits on it.
        if (handler.hasFlag(8)) {
            handler.rewardRequest = handler.requestRewardInfo()?.also {
                handler.pendingCount.incrementAndGet()
            } ?: run {
                handler.clearFlag(8)
            }
        }
        if (handler.hasFlag(64)) {
            handler.refreshLocalState()
        }
    }
}
