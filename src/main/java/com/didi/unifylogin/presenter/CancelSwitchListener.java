/*
 * Handles the cancel button of the dialog that PasswordLoginCallback2 shows on errno 41020. It
 * only dismisses the dialog and leaves the password page as it is.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;

class CancelSwitchListener implements AlertDialogFragment.OnClickListener {
    final PasswordLoginCallback2 callback;

    CancelSwitchListener(PasswordLoginCallback2 callback2) {
        callback = callback2;
    }

    @Override
    public void onClick(AlertDialogFragment dialog, View v) {
        dialog.dismiss();
    }
}
