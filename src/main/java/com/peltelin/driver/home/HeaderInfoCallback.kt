/*
 * Handles the header menu response by writing into the request handler's shared pageInfo. On
 * success it stores the data list and driver info and saves the access state in Preferences. On an
 * error response or a failure it installs a placeholder DriverInfo with regStatus 1 and a blank
 * title image; only a failure also marks pageInfo as having an error.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.sdk.util.StringUtils
import com.peltelin.driver.config.Preferences
import com.peltelin.driver.nmodel.NIndexMenuResponse

/**
 * Header info callback for RequestHandler.
 */
class HeaderInfoCallback internal constructor(
    private val handler: HomeRepository.RequestHandler,
    onSuccess: () -> Unit,
    onError: () -> Unit
) : HomeRepository.InnerCallback<NIndexMenuResponse>(onSuccess, onError) {

    override fun onResponseError(result: NIndexMenuResponse?) {
        val driverInfo = NIndexMenuResponse.MenuData.DriverInfo()
        driverInfo.regStatus = 1
        driverInfo.titleImgUrl = ""
        handler.pageInfo.setDriverInfo(driverInfo)
    }

    override fun onFail(info: BaseNetResponse?) {
        val driverInfo = NIndexMenuResponse.MenuData.DriverInfo()
        driverInfo.regStatus = 1
        driverInfo.titleImgUrl = ""
        handler.pageInfo.setDriverInfo(driverInfo)
        val pi = handler.pageInfo.also { it.hasPendingAction() }
        pi.setHasError(true)
    }

    override fun onResponseSuccess(response: NIndexMenuResponse) {
        val pi = handler.pageInfo
        val dataInfo = response.data?.dataInfo
        dataInfo?.forEach {
            // Any unit that StringUtils.isEmpty reports as empty is replaced with "", so the list
            // never keeps the original empty value.
            it.unit = if (StringUtils.isEmpty(it.unit)) "" else it.unit
        }
        pi.setList(dataInfo)
        handler.pageInfo.setDriverInfo(response.data?.driverInfo)
        // Access is true only when regStatus is exactly 1; a missing data or driver info object
        // gives false.
        Preferences.getInstance().setAccessState(response.data?.driverInfo?.regStatus == 1)
    }

}
