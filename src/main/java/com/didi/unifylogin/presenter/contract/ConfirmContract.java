/*
 * Presenter contract with a single confirm action for a confirmation step.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface ConfirmContract extends LoginPresenter {
    void confirm();
}
