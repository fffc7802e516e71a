/*
 * Turns a cancel of the picker dialog into a click on the anchor view held by the setup runnable,
 * so cancelling runs that view's own click handling.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogCancelSetupRunnable runnable;

    DialogCancelListener(DialogCancelSetupRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.runnable.anchorView.performClick();
    }
}
