/*
 * Forwards a generic request's outcome to a RequestListener. Transport failures go to onFail, a
 * null response becomes code -1, and otherwise the server errno is passed on with null data; each
 * path skips a missing listener.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;

import java.io.IOException;

class BaseResultCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final LoginServiceImpl loginService;
    final LoginListeners.RequestListener listener;

    BaseResultCallback(LoginServiceImpl loginService, LoginListeners.RequestListener listener) {
        this.loginService = loginService;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (listener != null) {
            listener.onFail(e);
        }
    }

    /**
     * Any errno, including 0, goes to onResponse, so telling success from failure is left to the
     * listener.
     */
    public void handleResponse(BaseResponse baseResponse) {
        if (baseResponse == null) {
            if (listener != null) {
                listener.onResponse(-1, null);
            }
            return;
        }
        if (listener != null) {
            listener.onResponse(baseResponse.errno, null);
        }
    }
}
