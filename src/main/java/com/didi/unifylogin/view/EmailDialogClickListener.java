/*
 * Click handler for the confirm button of the activation dialog in PreSetEmailFragment; a click
 * only sends a tracking event and does not move the flow.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;

class EmailDialogClickListener implements View.OnClickListener {
    final PreSetEmailFragment owner;

    EmailDialogClickListener(PreSetEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("tone_p_x_email_verifyconfirm_ck").send();
    }
}
