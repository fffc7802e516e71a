/*
 * Agree-button handler for PrivacyAgreeDialog: forwards the click to the dialog's DialogCallback
 * as onConfirm, or does nothing when no callback is set.
 */
package com.peltelin.driver.ui;

import android.view.View;

class PrivacyAgreeClickListener implements View.OnClickListener {
    final PrivacyAgreeDialog dialog;

    PrivacyAgreeClickListener(PrivacyAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
