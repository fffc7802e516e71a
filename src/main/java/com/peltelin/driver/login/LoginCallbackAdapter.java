/*
 * Passes login results on to a login-module result listener and skips the call when that listener
 * is null.
 */
package com.peltelin.driver.login;

import com.didi.unifylogin.listener.LoginListeners;

class LoginCallbackAdapter implements LoginSession.LoginResultCallback {

    final DriverLoginInterceptor service;
    final LoginListeners.LoginResultListener listener;

    LoginCallbackAdapter(DriverLoginInterceptor service, LoginListeners.LoginResultListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (this.listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure(int i, String failMsg) {
        if (listener != null) {
            listener.onFailure(i, failMsg);
        }
    }
}
