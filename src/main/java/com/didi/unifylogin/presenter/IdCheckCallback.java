/*
 * Handles the server reply to the forget-password request of ForgetPasswordPresenter2.
 * handleResponse deals with two error numbers itself, returning true for each, and returns false
 * for any other errno, including 0.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.LoginServiceCallback;

class IdCheckCallback extends LoginServiceCallback<BaseLoginSuccessResponse> {
    final ForgetPasswordPresenter2 presenter;

    IdCheckCallback(ForgetPasswordPresenter2 forgetPasswordPresenter2, LoginBaseView baseLoginView) {
        super(baseLoginView);
        this.presenter = forgetPasswordPresenter2;
    }

    @Override
    protected boolean handleResponse(BaseLoginSuccessResponse baseLoginSuccessResponse) {
        int errno = baseLoginSuccessResponse.errno;
        // 41004 moves the presenter to the set-password state and logs the success event.
        if (errno == 41004) {
            this.presenter.showState(LoginState.STATE_SET_PWD);
            new EventTracker("tone_p_x_idcheck_success_sw").send();
            return true;
        } else if (errno != 41010) {
            return false;
        } else {
            // For 41010 the reply's error text becomes the subtitle, or the generic network-error
            // string when that text is empty.
            this.presenter.view.setSubtitle(TextUtils.isEmpty(baseLoginSuccessResponse.error) ? this.context.getResources().getString(R.string.login_unify_net_error) : baseLoginSuccessResponse.error);
            new EventTracker("tone_p_x_idcheck_fail_sw").send();
            return true;
        }
    }
}
