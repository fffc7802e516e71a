/*
 * View contract for phone-input pages: read the typed phone text and its hint, and show an input
 * error.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface PhoneEditView extends LoginBaseView {
    String getPhoneText();
    void showPhoneEditError(String error);
    String getPhoneHint();
}
