/*
 * Sends every log line from the login module to AppLogger at debug level.
 */
package com.peltelin.driver.login;

import com.didi.unifylogin.base.log.UserInfo2;
import com.peltelin.driver.sdk.log.AppLogger;

class LoginLogListener implements UserInfo2 {

    LoginLogListener(DriverLoginService outer) {
    }

    @Override
    public void log(String s) {
        AppLogger.getInstance().logDebug(s);
    }
}
