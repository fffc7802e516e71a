/*
 * Contact-service button of the not-my-information dialog: it asks PhoneUtils to dial a fixed
 * number, then dismisses the dialog and records a tracking event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.phone.PhoneUtils;

class DialogServiceClickListener implements View.OnClickListener {
    final FreeDialog dialog;
    final MultiIdentityFragment fragment;

    DialogServiceClickListener(MultiIdentityFragment fragment, FreeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PhoneUtils.dialPhone(this.fragment.context, "000 000 0000");
        // The dialog is dismissed only after the dial request has been made.
        this.dialog.dismiss();
        EventTracker.track("pub_pas_login_authentication_notme_cancel_service_ck");
    }
}
