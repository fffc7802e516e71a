/*
 * Maps a password-check result onto a VerifyPasswordListener with an error code and message.
 * Server errors pass their errno and error text through, and errno 0 means success. Both a failed
 * request and a null response become code -1 with the localized network-error string taken from
 * the held context.
 */
package com.didi.unifylogin.service;

import android.content.Context;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;

import java.io.IOException;

class VerifyPasswordCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final LoginServiceImpl loginService;
    final LoginListeners.VerifyPasswordListener listener;
    final Context context;

    VerifyPasswordCallback(LoginServiceImpl loginService,
                           LoginListeners.VerifyPasswordListener listener, Context context) {
        this.loginService = loginService;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (listener != null) {
            listener.onFail(-1, context.getString(R.string.login_unify_net_error));
        }
    }

    public void handleResponse(BaseResponse baseResponse) {
        if (baseResponse == null) {
            // Reusing onFailure with null works because that path ignores the exception and only
            // reads the context.
            onFailure(null);
            return;
        }
        if (baseResponse.errno != 0) {
            if (listener != null) {
                listener.onFail(baseResponse.errno, baseResponse.error);
            }
        } else {
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }
}
