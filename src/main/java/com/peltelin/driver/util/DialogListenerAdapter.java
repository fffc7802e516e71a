/*
 * Routes both the confirm and the cancel callback to the wrapped ConfirmDialog's dismissDialog, so
 * either button simply closes that dialog.
 */
package com.peltelin.driver.util;

import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

/**
 * 把对话框的两个回调都转给同一个监听
 */
final class DialogListenerAdapter implements DialogCallback {

    final ConfirmDialog listener;

    DialogListenerAdapter(ConfirmDialog listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.dismissDialog();
    }

    @Override
    public void onCancel() {
        listener.dismissDialog();
    }
}
