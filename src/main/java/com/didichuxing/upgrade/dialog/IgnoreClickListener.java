/*
 * Handles the ignore icon: reports onIgnore to the dialog's callback, if one is set, then closes
 * the dialog.
 */
package com.didichuxing.upgrade.dialog;

import android.view.View;

class IgnoreClickListener implements View.OnClickListener {

    final DefaultUpgradeDialog dialog;

    IgnoreClickListener(DefaultUpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onIgnore();
        }
        dialog.close();
    }
}
