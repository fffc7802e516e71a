/*
 * Reuses ConfirmPhoneFragment's layout, setup and listeners but supplies a RealNamePresenter
 * through createPhonePresenter, reporting STATE_IDENTITY_PHONE.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.presenter.RealNamePresenter;
import com.didi.unifylogin.presenter.contract.PhoneBindContract;
import com.didi.unifylogin.utils.LoginState;

public class IdentityPhoneFragment extends ConfirmPhoneFragment {

    @Override
    protected LoginPresenter createPresenter() {
        return createPhonePresenter();
    }
    @Override
    protected PhoneBindContract createPhonePresenter() {
        return new RealNamePresenter(this, context);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_IDENTITY_PHONE;
    }
}
