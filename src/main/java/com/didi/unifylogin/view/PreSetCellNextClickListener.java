/*
 * Click handler for PreSetCellFragment's next button: it logs the click under the owner's log tag,
 * moves the presenter to the new-phone state and sends the shared confirm-click event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

class PreSetCellNextClickListener implements View.OnClickListener {
    final PreSetCellFragment owner;

    PreSetCellNextClickListener(PreSetCellFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log(owner.logTag + " nextBtn click");
        owner.presenter.showState(LoginState.STATE_NEW_PHONE);
        new EventTracker("pub_login_confirm_ck").send();
    }
}
