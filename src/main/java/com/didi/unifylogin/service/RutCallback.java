/*
 * Turns the response to the ticket-fetching request into a GetTicketListener result. A failed
 * request passes its IOException to onFail, and a null response or non-zero errno becomes an
 * Exception with a message. Errno 0 hands the response's ticket to onSuccess, to the listener
 * only, without writing it into UserStore.
 */
package com.didi.unifylogin.service;

import com.didi.unifylogin.base.net.pojo.response.RutResponse;
import com.didi.unifylogin.listener.LoginListeners;

import java.io.IOException;

class RutCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final LoginServiceImpl loginService;
    final LoginListeners.GetTicketListener listener;

    RutCallback(LoginServiceImpl loginService, LoginListeners.GetTicketListener listener) {
        this.loginService = loginService;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((RutResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        listener.onFail(e);
    }

    public void handleResponse(RutResponse rutResponse) {
        if (rutResponse == null) {
            listener.onFail(new Exception("response is null"));
        } else {
            if (rutResponse.errno != 0) {
                listener.onFail(new Exception(rutResponse.error));
            } else {
                listener.onSuccess(rutResponse.ticket);
            }
        }
    }
}
