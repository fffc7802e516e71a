/*
 * View contract for pages with two inputs, read separately through getInputFirst and
 * getInputSecond.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface CodeInputView2 extends LoginBaseView{
    String getInputFirst();
    String getInputSecond();
}
