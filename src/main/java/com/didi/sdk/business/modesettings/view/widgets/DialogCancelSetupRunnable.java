/*
 * Runnable that configures the picker's dialog once the fragment has one. It stops touches outside
 * the dialog from cancelling it and sends any other cancel through DialogCancelListener, which
 * turns it into a click on the anchor view.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.app.Dialog;
import android.view.View;

import com.didi.sdk.view.picker.PickerDialogFragment;

class DialogCancelSetupRunnable implements Runnable {
    final View anchorView;
    final PickerDialogFragment picker;
    final LimitDateView limitDateView;

    DialogCancelSetupRunnable(LimitDateView limitDateView, PickerDialogFragment picker, View anchorView) {
        this.limitDateView = limitDateView;
        this.picker = picker;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        Dialog pickerDialog = this.picker.getDialog();
        // getDialog can return null before the fragment has created its dialog, and in that case
        // nothing is configured.
        if (pickerDialog != null) {
            pickerDialog.setCanceledOnTouchOutside(false);
            pickerDialog.setOnCancelListener(new DialogCancelListener(this));
        }
    }
}
