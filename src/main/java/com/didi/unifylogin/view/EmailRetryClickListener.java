/*
 * Click handler for the email page's retry button: it asks the owner's AccountContract presenter
 * to submit the account again, the same call initView makes.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.AccountContract;

class EmailRetryClickListener implements View.OnClickListener {
    final PreSetEmailFragment owner;

    EmailRetryClickListener(PreSetEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((AccountContract) owner.presenter).submitAccount();
    }
}
