package com.didi.unifylogin.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.utils.EventTracker;

/**
 * Back button of the email promo dialog.
 */
class EmailPromoBackListener implements FreeDialogParam.OnClickListener {
    final EmailBaseFragment owner;

    EmailPromoBackListener(EmailBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull FreeDialog dialog,@NonNull View view) {
        // Both flags are set so the email field can take focus by key and by touch.
        owner.emailInput.setFocusable(true);
        owner.emailInput.setFocusableInTouchMode(true);
        dialog.dismiss();
        new EventTracker("gp_emailRegisterPromo_dlg_ck").add("action","back").send();
    }
}
