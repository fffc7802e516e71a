/*
 * Handles the reverse-geocode response; only success stores the response data as pageInfo's
 * location info. Every outcome posts a sticky LoadingStatus(false), so the location refresh button
 * stops loading.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.home.component.mainview.widgets.header.HomeLocationRefreshButton
import com.peltelin.driver.sdk.util.CityIdUtil
import org.greenrobot.eventbus.EventBus

/**
 * Loc info callback for RequestHandler.
 */
class LocInfoCallback internal constructor(
    private val handler: HomeRepository.RequestHandler,
    onSuccess: () -> Unit,
    onError: () -> Unit
) : HomeRepository.InnerCallback<CityIdUtil.NGeoReverseResponse>(onSuccess, onError) {

    override fun onResponseError(info: CityIdUtil.NGeoReverseResponse?) {
        // Because the event is sticky, EventBus retains it and delivers it to subscribers that
        // register later.
        EventBus.getDefault().postSticky(HomeLocationRefreshButton.LoadingStatus(false))
    }

    override fun onFail(info: BaseNetResponse?) {
        EventBus.getDefault().postSticky(HomeLocationRefreshButton.LoadingStatus(false))
    }

    override fun onResponseSuccess(response: CityIdUtil.NGeoReverseResponse) {
        handler.pageInfo.setLocInfo(response.data)
        EventBus.getDefault().postSticky(HomeLocationRefreshButton.LoadingStatus(false))
    }

}
