/*
 * Presenter contract with one call for choosing the country.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface CountryCodeContract extends LoginPresenter {
    void selectCountry();
}
