/*
 * Invalid-number entry of the login-problem screen: a click only calls the captcha presenter's
 * sendCaptcha, and the presenter decides what happens next.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.CaptchaContract;

class ProblemNoUseClickListener implements View.OnClickListener {
    final LoginProblemFragment fragment;

    ProblemNoUseClickListener(LoginProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((CaptchaContract) this.fragment.presenter).sendCaptcha();
    }
}
