/*
 * Look-again button handler for PrivacyRetainDialog: forwards the click as onConfirm to the
 * dialog's DialogCallback, or does nothing when none is set.
 */
package com.peltelin.driver.ui;

import android.view.View;

class RetainLookAgainClickListener implements View.OnClickListener {
    final PrivacyRetainDialog dialog;

    RetainLookAgainClickListener(PrivacyRetainDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
