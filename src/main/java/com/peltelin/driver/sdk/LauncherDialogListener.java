/*
 * Handles the privacy dialog: confirm accepts and restarts, while cancel swaps to a retain dialog
 * whose buttons LauncherDialogFollowUp handles.
 */
package com.peltelin.driver.sdk;

import com.peltelin.driver.sdk.widget.dialog.DialogCallback;
import com.peltelin.driver.ui.PrivacyRetainDialog;

class LauncherDialogListener implements DialogCallback {
    final LauncherActivity launcher;

    LauncherDialogListener(LauncherActivity activity) {
        launcher = activity;
    }

    @Override
    public void onConfirm() {
        launcher.acceptPrivacyAndRestart();
    }

    @Override
    public void onCancel() {
        launcher.privacyDialog.dismissIfShowing();
        // A new retain dialog is built on every cancel and stored on the launcher, where the
        // follow-up dismisses it.
        launcher.privacyView = new PrivacyRetainDialog(launcher);
        launcher.privacyView.setListener(new LauncherDialogFollowUp(this));
        launcher.privacyView.show();
    }
}
