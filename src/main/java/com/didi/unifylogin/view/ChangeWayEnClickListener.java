/*
 * Change-way entry for English locales: a click forwards to the presenter's onSecondaryTextClick.
 * PasswordFragment.showSecondaryText decides whether this entry or the other one is visible.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.PasswordContract;

class ChangeWayEnClickListener implements View.OnClickListener {
    final PasswordFragment fragment;

    ChangeWayEnClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((PasswordContract) this.fragment.presenter).onSecondaryTextClick();
    }
}
