/*
 * Gives the login module the app's current locale from LanguageManager and an empty language tag;
 * the service passed to the constructor is not stored.
 */
package com.peltelin.driver.login;

import com.didi.unifylogin.listener.LoginListeners;
import com.peltelin.driver.sdk.lang.LanguageManager;

import java.util.Locale;

class LocaleListener implements LoginListeners.LanguageListener {

    LocaleListener(DriverLoginService outer) {
    }

    @Override
    public Locale getLocale() {
        return LanguageManager.getInstance().getCurrentLocale();
    }

    @Override
    public String getLanguageTag() {
        return "";
    }
}
