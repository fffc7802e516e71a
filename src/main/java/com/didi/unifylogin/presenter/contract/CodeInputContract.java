/*
 * Presenter contract with one call made once a code has been entered.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface CodeInputContract extends LoginPresenter {
    void onCodeInput();
}
