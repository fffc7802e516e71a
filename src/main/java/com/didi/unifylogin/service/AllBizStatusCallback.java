/*
 * Receives the result of the all-business-status request and copies its status into the shared
 * UserStore. A failed request or a null response leaves whatever the store already held untouched.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.AllBizStatusResponse;
import com.didi.unifylogin.store.UserStore;

import java.io.IOException;

/**
 * 获取所有业务状态的回调
 */
final class AllBizStatusCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    @Override
    public void onSuccess(Object o) {
        handleResponse((AllBizStatusResponse) o);
    }

    @Override
    public void onFailure(IOException ignoredE) {

    }

    public void handleResponse(AllBizStatusResponse allBizStatusResponse) {

        if (allBizStatusResponse != null) {
            UserStore.getInstance().setAllBizStatus(allBizStatusResponse.getAllBizStatus());
        }


    }
}
