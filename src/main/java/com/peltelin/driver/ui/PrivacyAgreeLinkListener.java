package com.peltelin.driver.ui;

import android.view.View;

class PrivacyAgreeLinkListener implements View.OnClickListener {
    final PrivacyAgreeDialog dialog;

    PrivacyAgreeLinkListener(PrivacyAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Despite its name, the link tap calls onAgree; nothing happens when no callback is set.
        if (dialog.listener2 != null) {
            dialog.listener2.onAgree();
        }
    }
}
