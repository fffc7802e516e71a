/*
 * Reports a ticket-validation result to a ValidateTicketListener as strings rather than
 * exceptions. A failed request passes the IOException's toString, a null response gives a fixed
 * message, a non-zero errno passes the server's error text, and errno 0 calls onSuccess.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;

import java.io.IOException;

class TicketCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final LoginServiceImpl loginService;
    final LoginListeners.ValidateTicketListener listener;

    TicketCallback(LoginServiceImpl loginService, LoginListeners.ValidateTicketListener listener) {
        this.loginService = loginService;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        listener.onFail(e.toString());
    }

    public void handleResponse(BaseResponse baseResponse) {
        // With no listener the response is dropped without effect.
        if (listener == null) {
            return;
        }
        if (baseResponse == null) {
            listener.onFail("response is null");
        } else {
            if (baseResponse.errno != 0) {
                listener.onFail(baseResponse.error);
            } else {
                listener.onSuccess();
            }
        }
    }
}
