/*
 * Handles the forget-password button of the dialog shown on password-login errno 41020. It
 * dismisses the dialog, then runs the presenter's forget-password flow, which opens the code state
 * under the forget-password scene.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;

class ForgetPasswordListener implements AlertDialogFragment.OnClickListener {
    final PasswordLoginCallback2 callback;

    ForgetPasswordListener(PasswordLoginCallback2 callback2) {
        callback = callback2;
    }

    @Override
    public void onClick(AlertDialogFragment dialog, View v) {
        dialog.dismiss();
        callback.presenter.onForgetPassword();
    }
}
