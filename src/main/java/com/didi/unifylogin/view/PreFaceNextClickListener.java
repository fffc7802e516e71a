/*
 * Handles the face screen's next button. It clears the messenger's ticket, asks the presenter to
 * retry, and records a confirm event.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.ErrorContract;
import com.didi.unifylogin.utils.EventTracker;

class PreFaceNextClickListener implements View.OnClickListener {
    final PreFaceFragment fragment;

    PreFaceNextClickListener(PreFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Clearing the ticket first means the retry runs without any previously stored ticket.
        fragment.messenger.setTicket(null);
        ((ErrorContract)fragment.presenter).retry();
        new EventTracker("pub_login_confirm_ck").track();
    }
}
