/*
 * Reacts to a finished phone-number update by logging a debug line and logging the user out. A
 * cancelled update does nothing.
 */
package com.peltelin.driver.login;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.peltelin.driver.sdk.log.AppLogger;

class PhoneUpdateListener implements LoginListeners.PhoneListener {

    PhoneUpdateListener(DriverLoginService outer) {
    }

    @Override
    public void onSuccess(Activity activity) {
        AppLogger.getInstance().logDebug("driver login sdk update phone number success!");
        // Unlike the password flow, no message bundle goes with this logout.
        UserInfoManager.getInstance().logout((Bundle) null);
    }

    @Override
    public void onCancel() {
    }
}
