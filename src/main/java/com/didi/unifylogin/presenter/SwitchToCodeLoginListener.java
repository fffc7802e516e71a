/*
 * Handles the code-login button of the dialog shown on password-login errno 41020. It dismisses
 * the dialog, then moves the password presenter to the code state under the code-login scene,
 * reaching the presenter through the callback it was given.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

class SwitchToCodeLoginListener implements AlertDialogFragment.OnClickListener {
    final PasswordLoginCallback2 callback;

    SwitchToCodeLoginListener(PasswordLoginCallback2 callback2) {
        callback = callback2;
    }

    @Override
    public void onClick(AlertDialogFragment dialog, View v) {
        dialog.dismiss();

        // switch to code login
        callback.presenter.setScene(LoginScene.SCENE_CODE_LOGIN);
        callback.presenter.showState(LoginState.STATE_CODE);
    }
}
