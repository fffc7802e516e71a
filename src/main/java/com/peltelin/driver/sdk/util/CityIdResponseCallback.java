/*
 * Handles the reply to the request sent by CityIdRequestTask, reaching the shared CityIdUtil
 * through that task. Both outcomes clear the requesting flag first. A valid reply is saved to
 * storage, and the pending listener, if any, is told the result once and then dropped.
 */
package com.peltelin.driver.sdk.util;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.tools.utils.TextUtil;

class CityIdResponseCallback implements NetCallback<CityIdUtil.NGeoReverseResponse> {

    final CityIdRequestTask requestTask;

    CityIdResponseCallback(CityIdRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void onFailure(final String url, final BaseNetResponse error) {
        requestTask.cityIdUtil.requesting = false;
        if (requestTask.cityIdUtil.listener != null) {
            requestTask.cityIdUtil.listener.onFailedToGetCityId();
            // Clearing the listener after notifying means each registered listener hears at most
            // one result.
            requestTask.cityIdUtil.listener = null;
        }
    }

    @Override
    public void onSuccess(final String url, final CityIdUtil.NGeoReverseResponse response) {
        requestTask.cityIdUtil.requesting = false;
        // 成功
        if (response != null
                && response.data != null
                && response.errno == 0
                && !TextUtil.isEmpty(response.data.cityId)
                && !TextUtil.textEquals("0", response.data.cityId)) {
            // Reached only when errno is 0 and the city id is neither empty nor "0"; a city id of
            // "0" takes the failure path below and leaves storage and lastUpdateTime untouched.
            requestTask.cityIdUtil.storage.putString2("city_id", response.data.cityId);
            requestTask.cityIdUtil.storage.putString2("city_name", response.data.cityName);
            requestTask.cityIdUtil.storage.putString2("district_code", response.data.districtCode);

            // Recorded in seconds, from TimeUtil.nowSeconds.
            requestTask.cityIdUtil.lastUpdateTime = TimeUtil.nowSeconds();

            if (requestTask.cityIdUtil.listener != null) {
                requestTask.cityIdUtil.listener.onSucceedInGetCityId(response.data.cityId);
                requestTask.cityIdUtil.listener = null;
            }
        } else {
            if (requestTask.cityIdUtil.listener != null) {
                requestTask.cityIdUtil.listener.onFailedToGetCityId();
                requestTask.cityIdUtil.listener = null;
            }
        }
    }
}
