/*
 * Click handler for the activation tip on the email page: it calls onAccountBack on the owner's
 * presenter, cast to AccountContract, and then sends a verify-click tracking event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.AccountContract;
import com.didi.unifylogin.utils.EventTracker;

class EmailVerifyClickListener implements View.OnClickListener {
    final PreSetEmailFragment owner;

    EmailVerifyClickListener(PreSetEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((AccountContract) owner.presenter).onAccountBack();
        new EventTracker("tone_p_x_email_verify_ck").send();
    }
}
