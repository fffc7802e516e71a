/*
 * Disagree-button handler for PrivacyAgreeDialog: reports the click to the dialog's DialogCallback
 * as onCancel, and skips it when no callback is set.
 */
package com.peltelin.driver.ui;

import android.view.View;

class PrivacyDisagreeClickListener implements View.OnClickListener {
    final PrivacyAgreeDialog dialog;

    PrivacyDisagreeClickListener(PrivacyAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
