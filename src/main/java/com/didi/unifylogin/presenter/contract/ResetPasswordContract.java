/*
 * Presenter calls for stepping back or forward on the reset-password step.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface ResetPasswordContract extends LoginPresenter {
    void onBack();

    void onNext();
}
