/*
 * Presenter calls for the captcha step: going back, resending and sending the captcha.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface CaptchaContract extends LoginPresenter {
    void onCaptchaBack();

    void onCaptchaResend();

    void sendCaptcha();
}
