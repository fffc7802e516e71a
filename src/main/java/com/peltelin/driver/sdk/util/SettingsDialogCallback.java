/*
 * Handles a ConfirmDialog's buttons for showPermissionDialog: confirm notifies the optional
 * listener, opens the app's settings page and dismisses the dialog; cancel notifies the listener
 * and dismisses it.
 */
package com.peltelin.driver.sdk.util;

import android.app.Activity;

import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

final class SettingsDialogCallback implements DialogCallback {

    final PermissionSettingsUtil.PermissionSettingsListener listener;
    final Activity activity;
    final ConfirmDialog dialog;

    /**
     * @param listener 监听器
     * @param activity activity instance to open app system settings page
     */
    SettingsDialogCallback(PermissionSettingsUtil.PermissionSettingsListener listener, Activity activity, ConfirmDialog dialog) {
        this.listener = listener;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The listener may be null; the settings page still opens on confirm.
        if (listener != null) {
            listener.onConfirm();
        }
        // finally dismisses the dialog even if opening settings throws.
        try {
            PermissionSettingsUtil.openAppSettings(activity);
        } finally {
            dialog.dismissDialog();
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        dialog.dismissDialog();
    }
}
