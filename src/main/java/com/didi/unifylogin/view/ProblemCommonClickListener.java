/*
 * Common-problems entry of the login-problem screen: a click only calls the captcha presenter's
 * onCaptchaResend, and the presenter decides what happens next.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.CaptchaContract;

class ProblemCommonClickListener implements View.OnClickListener {
    final LoginProblemFragment fragment;

    ProblemCommonClickListener(LoginProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((CaptchaContract) this.fragment.presenter).onCaptchaResend();
    }
}
