package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.PasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;

/**
 * The forget-password link logs the click, then hands control to the presenter's onForgetPassword,
 * then sends a tracking event.
 */
class ForgetPasswordClickListener implements View.OnClickListener {
    final PasswordFragment fragment;

    ForgetPasswordClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log(this.fragment.logTag + " forgetPasswordTv click");
        ((PasswordContract) this.fragment.presenter).onForgetPassword();
        new EventTracker("tone_p_x_pswdinp_forget_ck").send();
    }
}
