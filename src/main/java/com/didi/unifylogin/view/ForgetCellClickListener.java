/*
 * Click handler for the forgot-cell button of PreRetrieveFragment: it logs the click under the
 * owner's log tag, moves the owner's presenter to the forget-cell state and then sends a tracking
 * event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

class ForgetCellClickListener implements View.OnClickListener {
    final PreRetrieveFragment owner;

    ForgetCellClickListener(PreRetrieveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log(owner.logTag + " forgetCellBtn click");
        owner.presenter.showState(LoginState.STATE_FORGET_CELL);
        new EventTracker("tone_p_x_phoe_forget_ck").send();
    }
}
