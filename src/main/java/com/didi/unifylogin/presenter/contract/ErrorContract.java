package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * Presenter calls for an error step: retrying, and showing an error by code.
 */
public interface ErrorContract extends LoginPresenter {
    void retry();

    void showError(int code);
}
