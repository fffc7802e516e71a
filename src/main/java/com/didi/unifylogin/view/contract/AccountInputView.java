/*
 * View contract for pages that supply an account name, type and code to a login presenter.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface AccountInputView extends LoginBaseView {

    String getAccountName();

    String getAccountType();

    String getAccountCode();
}
