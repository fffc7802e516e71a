package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * The login problem page: the ways back into an account (lost phone, no code, common problems).
 */
public interface AccountRecoveryView extends LoginBaseView {
}
