/*
 * Presenter contract with one call that binds a phone number.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface PhoneBindContract extends LoginPresenter {
    void bindPhone();
}
