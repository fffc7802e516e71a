/*
 * Handles the answer to the call confirmation dialog: either button clears the view's showing flag
 * and dismisses the dialog, and confirm also opens the dialer.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.content.Intent;
import android.net.Uri;

import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

class CallDialogListener implements DialogCallback {

    final DriverSafetyGuardView view;
    final String phone;

    CallDialogListener(DriverSafetyGuardView driverSafetyGuardView, String number) {
        view = driverSafetyGuardView;
        phone = number;
    }

    @Override
    public void onConfirm() {
        // Clearing the flag lets showCallDialog open a dialog again later.
        view.dialogShowing = false;
        view.dialog.dismissDialog();

        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        view.context.startActivity(intent);
    }

    @Override
    public void onCancel() {
        view.dialogShowing = false;
        view.dialog.dismissDialog();
    }
}
