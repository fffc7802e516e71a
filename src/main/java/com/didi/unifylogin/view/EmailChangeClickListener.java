/*
 * Click handler for the change-email button of PreSetEmailFragment: it casts the owner's presenter
 * to AccountContract and asks it to show the new-email state.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.AccountContract;
import com.didi.unifylogin.utils.LoginState;

class EmailChangeClickListener implements View.OnClickListener {
    final PreSetEmailFragment owner;

    EmailChangeClickListener(PreSetEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((AccountContract) owner.presenter).showState(LoginState.STATE_NEW_EMAIL);
    }
}
