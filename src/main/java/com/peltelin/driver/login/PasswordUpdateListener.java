/*
 * Reacts to a finished password update by logging the user out with a message bundle, so the
 * logout can show that the password was changed. A cancelled update changes nothing.
 */
package com.peltelin.driver.login;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.log.AppLogger;

class PasswordUpdateListener implements LoginListeners.PasswordListener {

    PasswordUpdateListener(DriverLoginService outer) {
    }

    @Override
    public void onSuccess(Activity activity) {
        AppLogger.getInstance().logInfo("driver login sdk update password success!");
        Bundle bundle = new Bundle();
        // The localized password_modify text is stored under the login_out_text key for
        // UserInfoManager's logout to read.
        bundle.putString("login_out_text", AppContext.getApplication().getResources().getString(R.string.password_modify));
        UserInfoManager.getInstance().logout(bundle);
    }

    @Override
    public void onCancel() {
    }
}
