package com.peltelin.driver.util;

import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

/**
 * The buttons of the location permission dialog: confirm closes it and runs the action of the
 * latest dialog shown; cancel only closes it.
 */
final class PermissionDialogListener implements DialogCallback {
    PermissionDialogListener() {
    }

    @Override
    public void onConfirm() {
        // Closed before the action, so the settings page does not open behind a dialog still
        // showing.
        close();
        // Read at tap time, so the action of the latest dialog shown is the one that runs.
        LocationPermissionChecker.PermissionDialogCallback callback = LocationPermissionChecker.dialogCallback;
        if (callback != null) {
            callback.onConfirm();
        }
    }

    @Override
    public void onCancel() {
        close();
    }

    private static void close() {
        if (LocationPermissionChecker.dialog != null) {
            LocationPermissionChecker.dialog.dismissDialog();
            LocationPermissionChecker.dialog = null;
        }
    }
}
