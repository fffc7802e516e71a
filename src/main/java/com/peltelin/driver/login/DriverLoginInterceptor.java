package com.peltelin.driver.login;

import android.app.Activity;

import com.didi.unifylogin.listener.LoginListeners;

/**
 * Runs when the login SDK has signed the driver in, before its pages close: the app takes the new
 * session over (LoginManager.onSignedIn), then lets the SDK finish.
 */
class DriverLoginInterceptor implements LoginListeners.LoginInterceptor {
    final DriverLoginService service;

    DriverLoginInterceptor(DriverLoginService service) {
        this.service = service;
    }

    @Override
    public void onInterceptor(Activity activity, LoginListeners.LoginResultListener listener) {
        // The SDK's pages stay open until the adapter reports to listener; onSignedIn reports
        // failure when no login token ends up in the store.
        LoginManager.getInstance().onSignedIn(activity, new LoginCallbackAdapter(this, listener));
    }
}
