/*
 * Dialog callback that dismisses the dialog it was built with on either confirm or cancel.
 * OrderHelper.showConfirmDialog passes it to a ConfirmDialog's showSimple.
 */
package com.peltelin.driver.orderflow.common.util;

import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

/**
 * 任一按钮都关闭弹窗
 * @see StatusErrorDialogListener
 */
final class DismissDialogListener implements DialogCallback {

    final ConfirmDialog dialog;

    DismissDialogListener(ConfirmDialog confirmDialog) {
        dialog = confirmDialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismissDialog();
    }

    @Override
    public void onCancel() {
        dialog.dismissDialog();
    }
}
