/*
 * View contract for pages that hand one extra-information string to their presenter.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface ExtraInfoView extends LoginBaseView {

    String getExtraInfo();
}
