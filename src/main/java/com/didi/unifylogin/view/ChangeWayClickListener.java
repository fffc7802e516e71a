package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.PasswordContract;

/**
 * The non-English change-way entry. It routes to the presenter's onSecondaryTextClick, the same call
 * the English entry makes.
 */
class ChangeWayClickListener implements View.OnClickListener {
    final PasswordFragment fragment;

    ChangeWayClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((PasswordContract) this.fragment.presenter).onSecondaryTextClick();
    }
}
