/*
 * Dialog callback for a ConfirmDialog: both buttons dismiss the dialog, and confirm also starts
 * the customer-service intent built by SystemUtil2 with the given context.
 */
package com.peltelin.driver.sdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

final class ContactUsClickListener implements DialogCallback {

    final ConfirmDialog dialog;
    final Context context;

    ContactUsClickListener(ConfirmDialog confirmDialog, Context context) {
        this.dialog = confirmDialog;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        dialog.dismissDialog();
        try {
            context.startActivity(SystemUtil2.createCustomerServiceIntent());
        } catch (ActivityNotFoundException e) {
            // No activity handles the intent; the stack trace goes to the log file and the click
            // ends without rethrowing.
            AppLogger.getInstance().saveToFile(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onCancel() {
        dialog.dismissDialog();
    }
}
