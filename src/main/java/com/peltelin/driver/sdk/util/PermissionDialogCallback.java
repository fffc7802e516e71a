/*
 * Adapts a ConfirmDialog's buttons to a PermissionResultListener, forwarding each press and then
 * dismissing the dialog this callback was built for.
 */
package com.peltelin.driver.sdk.util;

import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

final class PermissionDialogCallback implements DialogCallback {

    final PermissionSettingsUtil.PermissionResultListener listener;
    final ConfirmDialog dialog;

    PermissionDialogCallback(PermissionSettingsUtil.PermissionResultListener listener, ConfirmDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // finally dismisses the dialog even if the listener throws; the exception still propagates
        // to the dialog's caller.
        try {
            listener.onConfirm();
        } finally {
            dialog.dismissDialog();
        }
    }

    @Override
    public void onCancel() {
        try {
            listener.onCancel();
        } finally {
            dialog.dismissDialog();
        }
    }
}
