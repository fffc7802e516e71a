/*
 * Handles the main login button of the one-key screen. It records the tap with the current
 * operator under the key "supplier", asks the presenter to submit the one-key login, and then
 * records a confirm event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.onekey.OneKeyHelper;
import com.didi.unifylogin.presenter.contract.SocialBindContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.Tracker;

import java.util.HashMap;

class OneKeyLoginClickListener implements View.OnClickListener {
    final OneKeyLoginFragment fragment;

    OneKeyLoginClickListener(OneKeyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 提交授权登录数据
        HashMap<String, Object> hashMap = new HashMap<>();
        // The operator name is read from OneKeyHelper at tap time, not from the fragment's phone
        // model.
        hashMap.put("supplier", OneKeyHelper.getOperatorName());
        Tracker.getInstance().trackEvent("click",
                "passport_akey_button_ck", hashMap);
        ((SocialBindContract)fragment.presenter).onOneKeyLoginClick();

        new EventTracker("pub_login_confirm_ck").track();
    }
}
