/*
 * View contract for pages with three text slots, set through primary, secondary and tertiary
 * setters.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface PrimaryTextView extends LoginBaseView{

    void showPrimaryText(String text);

    void showSecondaryText(String text);

    void showTertiaryText(String text);
}
