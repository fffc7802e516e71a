package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.SocialAuthContract;
import com.didi.unifylogin.utils.EventTracker;

/**
 * Next handler; it starts third-party submission and sends the confirm tracking event.
 */
class ThirdRecommendNextClickListener implements View.OnClickListener {
    final ThirdRecommendFragment owner;

    ThirdRecommendNextClickListener(ThirdRecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((SocialAuthContract) owner.presenter).submitThirdParty();
        new EventTracker("pub_login_confirm_ck").send();
    }
}
