package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * Password step: the page set up, back from the captcha, submit, forgotten password and the other
 * way to sign in.
 */
public interface PasswordContract extends LoginPresenter {
    void initView();

    void onCaptchaPassed();

    void loginByPassword(String password);

    void onForgetPassword();

    void onSecondaryTextClick();
}
