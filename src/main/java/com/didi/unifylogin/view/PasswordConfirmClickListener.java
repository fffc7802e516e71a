/*
 * Confirm button of the password screen: it sends the typed password to the presenter's
 * loginByPassword and records a confirm event.
 */
package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.View;

import com.didi.unifylogin.presenter.contract.PasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;

class PasswordConfirmClickListener implements View.OnClickListener {
    final PasswordFragment fragment;

    PasswordConfirmClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String password = this.fragment.passwordEdit.getText().toString();
        // An empty field does nothing at all, not even logging. Further validity is left to
        // PwdChecker, which enables the button through PasswordTextWatcher.
        if (!TextUtils.isEmpty(password)) {
            LogUtil.log(this.fragment.logTag + " confirmBtn click");
            ((PasswordContract) this.fragment.presenter).loginByPassword(password);
            new EventTracker("pub_login_confirm_ck").send();
        }
    }
}
