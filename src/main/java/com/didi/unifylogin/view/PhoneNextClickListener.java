/*
 * Next-button listener for the phone confirmation pages. It logs and calls finishPage, then stores
 * the typed number when the field was editable. Finally it asks the PhoneBindContract presenter to
 * bind and tracks the click.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.PhoneBindContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;

/**
 * 确认手机号,下一步点击事件
 */
class PhoneNextClickListener implements View.OnClickListener {
    final ConfirmPhoneFragment fragment;

    PhoneNextClickListener(ConfirmPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogUtil.log(fragment.logTag + " nextBtn click");
        fragment.finishPage();
        // Only the editable case writes the typed number to the store; in the read-only case the
        // field already shows the stored cell.
        if (fragment.hasOldPhone) {
            fragment.userStore.setCell(fragment.getPhone());
        }
        ((PhoneBindContract) fragment.presenter).bindPhone();

        new EventTracker("pub_login_confirm_ck").track();
    }
}
