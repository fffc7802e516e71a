/*
 * Handles the buttons of the retain dialog: confirm closes it and shows the launcher's privacy
 * dialog again, and cancel exits the app.
 */
package com.peltelin.driver.sdk;

import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

class LauncherDialogFollowUp implements DialogCallback {
    final LauncherDialogListener listener;

    LauncherDialogFollowUp(LauncherDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.launcher.privacyView.dismissIfShowing();
        // Skipped when the launcher has no privacy dialog.
        if (listener.launcher.privacyDialog != null) {
            listener.launcher.privacyDialog.show();
        }
    }

    @Override
    public void onCancel() {
        listener.launcher.exitApp();
    }
}
