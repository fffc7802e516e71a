/*
 * Handles taps on the edit-phone icon of the one-key login screen. It records a click event, then
 * asks the fragment's presenter, used as SocialBindContract, to cancel the social binding flow.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.SocialBindContract;
import com.didi.unifylogin.utils.EventTracker;

class EditPhoneClickListener implements View.OnClickListener {
    final OneKeyLoginFragment fragment;

    EditPhoneClickListener(OneKeyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 切换手机号
        new EventTracker("pub_pas_one_click_login_icon_ck").track();
        ((SocialBindContract)fragment.presenter).onSocialBindCancel();
    }
}
