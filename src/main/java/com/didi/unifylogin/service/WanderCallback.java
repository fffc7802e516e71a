/*
 * Delivers the wander request's outcome to a WanderListener. A failed request passes its
 * IOException on, a null response or non-zero errno becomes an Exception (the latter carrying the
 * server's error text), and errno 0 calls onSuccess.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;

import java.io.IOException;

class WanderCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final LoginServiceImpl loginService;
    final LoginListeners.WanderListener listener;

    WanderCallback(LoginServiceImpl loginService, LoginListeners.WanderListener listener) {
        this.loginService = loginService;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        listener.onFail(e);
    }

    public void handleResponse(BaseResponse baseResponse) {
        // Without a listener there is nobody to report to, so the response is dropped.
        if (listener == null) {
            return;
        }
        if (baseResponse == null) {
            listener.onFail(new Exception("response is null"));
        } else {
            if (baseResponse.errno != 0) {
                listener.onFail(new Exception(baseResponse.error));
            } else {
                listener.onSuccess();
            }
        }
    }
}
