/*
 * View contract exposing whether the agreement is checked, plus a call asking the page to refresh
 * itself.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface CheckableView extends LoginBaseView {

    boolean isAgreementChecked();

    void refreshPage();
}
