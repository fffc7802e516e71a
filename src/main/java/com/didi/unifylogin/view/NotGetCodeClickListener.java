/*
 * Click handler for the not-got-code button of PreRetrieveFragment: it logs the click under the
 * owner's log tag, moves the owner's presenter to the confirm-phone state and then sends a
 * tracking event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

class NotGetCodeClickListener implements View.OnClickListener {
    final PreRetrieveFragment owner;

    NotGetCodeClickListener(PreRetrieveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log(owner.logTag + " notGetCodeBtn click");
        owner.presenter.showState(LoginState.STATE_CONFIRM_PHONE);
        new EventTracker("tone_p_x_byid_ck").send();
    }
}
