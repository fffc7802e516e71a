/*
 * Click handler for PreSetPwdFragment's next button; it ends by sending the shared confirm-click
 * event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

class PreSetPwdNextClickListener implements View.OnClickListener {
    final PreSetPwdFragment owner;

    PreSetPwdNextClickListener(PreSetPwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // isShowing is read before showState runs and is applied as the closeable flag afterwards,
        // so the flag matches what the page reported at the moment of the click.
        boolean showing = owner.isShowing();
        owner.presenter.showState(LoginState.STATE_SET_PWD);
        owner.setCloseable(showing);
        new EventTracker("pub_login_confirm_ck").send();
    }
}
