/*
 * Handles the other-phone link on the one-key screen. Like the edit-phone icon, it cancels the
 * social binding flow through the presenter; only the recorded event name differs.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.SocialBindContract;
import com.didi.unifylogin.utils.EventTracker;

class OtherPhoneClickListener implements View.OnClickListener {
    final OneKeyLoginFragment fragment;

    OtherPhoneClickListener(OneKeyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 切换手机号
        new EventTracker("pub_passport_app_login_other_number_ck").track();
        ((SocialBindContract)fragment.presenter).onSocialBindCancel();
    }
}
