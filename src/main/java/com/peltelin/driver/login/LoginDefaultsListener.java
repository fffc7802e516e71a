/*
 * Supplies the login screen's default inputs: a null country code and an empty phone number; the
 * service argument is ignored.
 */
package com.peltelin.driver.login;

import android.content.Context;

import com.didi.unifylogin.listener.LoginListeners;

class LoginDefaultsListener implements LoginListeners.DefaultInputListener {

    LoginDefaultsListener(DriverLoginService outer) {
    }

    @Override
    public String getDefaultCountryCode(Context context) {
        return null;
    }

    @Override
    public String getDefaultPhone(Context context) {
        return "";
    }
}
