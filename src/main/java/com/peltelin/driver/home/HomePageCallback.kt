package com.peltelin.driver.home

import com.peltelin.driver.home.model.HomePageInfo

/**
 * Home page callback.
 */
class HomePageCallback internal constructor(
    private val callback: HomeRepository.Callback?
) : HomeRepository.Callback {

    override fun onRequestFinish(homePageInfo: HomePageInfo) {
        // The finished handler is cleared before the callback, so the callback sees no active
        // request.
        HomeRepository.handler = null
        callback?.onRequestFinish(homePageInfo)
        // Start the pending handler, if any, and make it the current one
        if (HomeRepository.pendingHandler != null) {
            val pending = HomeRepository.pendingHandler
            // The pending slot is emptied before start, so a request queued while it runs lands in
            // the slot again instead of being lost.
            HomeRepository.pendingHandler = null
            pending!!.start()
            HomeRepository.handler = pending
        }
    }
}
