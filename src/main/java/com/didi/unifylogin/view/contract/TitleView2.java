/*
 * View contract letting a presenter read the current title text of a page's title bar.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * 标题栏view
 */
public interface TitleView2 extends LoginBaseView {

    public String getTitleText();
}
