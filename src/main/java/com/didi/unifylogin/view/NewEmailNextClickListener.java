/*
 * Validates the typed email on the next-button tap and starts verification only when the check
 * passes.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.presenter.contract.LoginVerifyContract;
import com.didi.unifylogin.utils.EventTracker;

class NewEmailNextClickListener implements View.OnClickListener {
    final NewEmailInputFragment owner;
    NewEmailNextClickListener(NewEmailInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Empty or null text, or text without "@", shows an error and stops. For example, "ab" is
        // rejected and "a@b" goes on to verifyLogin.
        if (TextUtil.isEmpty(owner.getTitleText()) || !owner.getTitleText().contains("@")) {
            owner.showError(owner.context.getString(R.string.login_unify_input_right_email));
            return;
        }
        ((LoginVerifyContract) owner.presenter).verifyLogin();
        new EventTracker("pub_login_confirm_ck").send();
    }
}
