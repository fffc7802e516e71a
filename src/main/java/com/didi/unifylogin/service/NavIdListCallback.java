/*
 * Stores the app data from a navIdList response in UserStore. A null response or a failed request
 * is ignored, leaving any previously stored data in place.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.NavIdListResponse;
import com.didi.unifylogin.store.UserStore;

import java.io.IOException;

/**
 * 获取navIdList 回调
 */
final class NavIdListCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    @Override
    public void onSuccess(Object o) {
        handleResponse((NavIdListResponse) o);
    }

    @Override
    public void onFailure(IOException ignoredE) {

    }

    public void handleResponse(NavIdListResponse navIdListResponse) {
        if (navIdListResponse != null) {
            UserStore.getInstance().setNavAppData(navIdListResponse.mAppData);
        }
    }
}
