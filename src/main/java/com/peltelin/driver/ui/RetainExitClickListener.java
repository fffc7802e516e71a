/*
 * Exit-button handler for PrivacyRetainDialog: forwards the click as onCancel to the dialog's
 * DialogCallback, and is ignored when no callback is set.
 */
package com.peltelin.driver.ui;

import android.view.View;

class RetainExitClickListener implements View.OnClickListener {
    final PrivacyRetainDialog dialog;

    RetainExitClickListener(PrivacyRetainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
