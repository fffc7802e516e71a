/*
 * View contract for pages exposing one text input, read through getInputText.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface InputTextView extends LoginBaseView {
    String getInputText();
}
