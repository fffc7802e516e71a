package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * Password step: back, error display, forgotten password and submit.
 */
public interface PasswordContract extends LoginPresenter {
    void onPasswordBack();

    void onPasswordError(String error);

    void onPasswordForget();

    void submitPassword();
}
