/*
 * Contract implemented by ForgetPasswordPresenter2; submitForgetPassword sends the identity check.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface ForgetPasswordContract extends LoginPresenter {
    void submitForgetPassword();
}
