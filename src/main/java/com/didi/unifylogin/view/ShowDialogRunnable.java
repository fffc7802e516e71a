/*
 * Shows the not-my-information dialog through the fragment's FragmentManager, with no tag, and
 * records a display event; showNotMyInfoDialog posts it with a 100 ms delay.
 */
package com.didi.unifylogin.view;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.unifylogin.utils.EventTracker;

class ShowDialogRunnable implements Runnable {
    final FreeDialog dialog;
    final MultiIdentityFragment fragment;

    ShowDialogRunnable(MultiIdentityFragment fragment, FreeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.show(this.fragment.getFragmentManager(), null);
        EventTracker.track("pub_pas_login_authentication_notme_sw");
    }
}
