/*
 * Presenter contract with one call that verifies the login.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface LoginVerifyContract extends LoginPresenter {
    void verifyLogin();
}
