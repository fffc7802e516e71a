/*
 * Click handler for PrivacyAgreeDialog's link hint. It reads agreementListener at click time, so a
 * listener set after the dialog is built still receives onLinkClick.
 */
package com.peltelin.driver.ui;

import android.view.View;

class PrivacyAgreeLinkListener implements View.OnClickListener {
    final PrivacyAgreeDialog dialog;

    PrivacyAgreeLinkListener(PrivacyAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when no callback is set.
        if (dialog.agreementListener != null) {
            dialog.agreementListener.onLinkClick();
        }
    }
}
