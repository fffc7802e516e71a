/*
 * Reacts to a successful login by stopping LoginManager's monitoring, opening MainActivity from
 * the login activity and then reporting the login event through the stored service. Cancellation
 * does nothing.
 */
package com.peltelin.driver.login;

import android.app.Activity;
import android.content.Intent;

import com.didi.unifylogin.listener.LoginListeners;
import com.peltelin.driver.gsui.main.MainActivity;

class LoginSuccessListener implements LoginListeners.LoginListener {

    final DriverLoginService service;

    LoginSuccessListener(DriverLoginService outer) {
        service = outer;
    }

    @Override
    public void onLoginSuccess(Activity activity, String result) {
        // Monitoring is switched off before the main screen is started.
        LoginManager.getInstance().setMonitoring(false);
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        // 上报登录日志
        service.reportLoginEvent();
    }

    @Override
    public void onCancel() {
    }
}
