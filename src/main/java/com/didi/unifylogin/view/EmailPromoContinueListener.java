/*
 * Handles the "continue" button of the email promo dialog. It closes the dialog, asks
 * SetEmailPresenter to continue the submission, and records a dialog click with action "continue".
 */
package com.didi.unifylogin.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.presenter.SetEmailPresenter;
import com.didi.unifylogin.utils.EventTracker;

class EmailPromoContinueListener implements FreeDialogParam.OnClickListener{
    final EmailBaseFragment owner;

    EmailPromoContinueListener(EmailBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull FreeDialog dialog,@NonNull View view) {
        // The dialog is dismissed before the presenter starts the submission.
        dialog.dismiss();
        ((SetEmailPresenter)owner.presenter).continueSubmit();
        new EventTracker("gp_emailRegisterPromo_dlg_ck").add("action","continue").send();
    }
}
