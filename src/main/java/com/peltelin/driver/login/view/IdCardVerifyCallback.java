/*
 * Handles the result of the ticket login started from ValidateIdCardActivity. Success hides the
 * loading view and broadcasts true; failure clears the input, hides the loading view and toasts
 * the server message.
 */
package com.peltelin.driver.login.view;

import com.didi.sdk.business.api.DriverServiceManager;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.util.ToastUtils;

class IdCardVerifyCallback implements LoginManager.LoginCallback {

    final ValidateIdCardActivity activity;
    final boolean isForLogin;

    IdCardVerifyCallback(ValidateIdCardActivity activity, boolean isForLogin) {
        this.activity = activity;
        this.isForLogin = isForLogin;
    }

    @Override
    public void onSuccess() {
        DriverServiceManager.getInstance().hideLoading();
        activity.sendCheckResult(true);
        // In the login case the activity is left open here; only the non-login case finishes it.
        if (!isForLogin) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Clearing the text fires IdCardTextWatcher, which sets the small text size and the
        // empty-input button state again.
        activity.idCardInput.setText("");
        DriverServiceManager.getInstance().hideLoading();
        ToastUtils.showInfoToast(errorMsg);
    }
}
