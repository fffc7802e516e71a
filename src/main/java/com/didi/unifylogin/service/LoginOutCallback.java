/*
 * Receives the server's answer to a sign-off request and only logs it, either the failure message
 * or the response errno. Nothing in the local sign-out waits on or reacts to this result.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.LogUtil;

import java.io.IOException;

class LoginOutCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final LoginOutManager manager;

    LoginOutCallback(LoginOutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.log("loginOut failure: " + e.getMessage());
    }

    public void handleResponse(BaseResponse baseResponse) {
        LogUtil.log("loginOut respone " + baseResponse.errno);
    }
}
