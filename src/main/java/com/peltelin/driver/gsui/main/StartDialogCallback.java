/*
 * Treats confirm and cancel alike: each ends the process through RawActivity.exitProcess, then
 * asks the held ConfirmDialog to dismiss itself.
 */
package com.peltelin.driver.gsui.main;

import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

class StartDialogCallback implements DialogCallback {

    final StartActivity activity;
    final ConfirmDialog dialog;

    StartDialogCallback(StartActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        RawActivity.exitProcess();
        dialog.dismissDialog();
    }

    /**
     * Same steps as onConfirm, so cancelling does not keep the app running.
     */
    @Override
    public void onCancel() {
        RawActivity.exitProcess();
        dialog.dismissDialog();
    }
}
