/*
 * Presenter calls for the account step: going back and submitting the account.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface AccountContract extends LoginPresenter {
    void onAccountBack();

    void submitAccount();
}
