/*
 * Cancel button of the not-my-information dialog: it dismisses the dialog and records a cancel
 * tracking event, without calling the presenter.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.unifylogin.utils.EventTracker;

class DialogCancelClickListener implements View.OnClickListener {
    final FreeDialog dialog;
    final MultiIdentityFragment fragment;

    DialogCancelClickListener(MultiIdentityFragment fragment, FreeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        EventTracker.track("pub_pas_login_authentication_notme_cancel_ck");
    }
}
