/*
 * Handles the next button on the new-phone screen. It logs the tap with the fragment's log tag,
 * hands off to the presenter's code-input step, and then records a confirm event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.CodeInputContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;

class NewPhoneClickListener implements View.OnClickListener {
    final NewPhoneFragment fragment;

    NewPhoneClickListener(NewPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogUtil.log(fragment.logTag + " nextBtn click");
        ((CodeInputContract)fragment.presenter).onCodeInput();
        new EventTracker("pub_login_confirm_ck").track();
    }
}
