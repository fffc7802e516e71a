/*
 * Confirm button of the other-way dialog shown by ThirdPartyFailureTask. It sends a tracking
 * event, then reaches the presenter through the task's token callback and moves it to
 * STATE_INPUT_PHONE.
 */
package com.didi.unifylogin.base.presenter;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

class OtherWayClickListener implements View.OnClickListener {
    final ThirdPartyFailureTask failureTask;

    OtherWayClickListener(ThirdPartyFailureTask failureTask) {
        this.failureTask = failureTask;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("pub_passport_app_login_other_next_ck").send();
        failureTask.tokenCallback.presenter.showState(LoginState.STATE_INPUT_PHONE);
    }
}
