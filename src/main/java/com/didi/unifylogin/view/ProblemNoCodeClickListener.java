/*
 * No-code entry of the login-problem screen: a click only calls the captcha presenter's
 * onCaptchaBack, and the presenter decides what happens next.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.CaptchaContract;

class ProblemNoCodeClickListener implements View.OnClickListener {
    final LoginProblemFragment fragment;

    ProblemNoCodeClickListener(LoginProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((CaptchaContract) this.fragment.presenter).onCaptchaBack();
    }
}
