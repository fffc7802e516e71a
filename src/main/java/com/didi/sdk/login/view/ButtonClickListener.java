/*
 * Shared click handler for CommonDialog's buttons. It dismisses the dialog first and then calls
 * the listener callback that matches the clicked view id.
 */
package com.didi.sdk.login.view;

import android.view.View;

import com.didi.sdk.base.privatelib.R;

class ButtonClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    ButtonClickListener(CommonDialog currentDialog) {
        dialog = currentDialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the null check, so a click closes the dialog even with no
        // listener set.
        dialog.dismiss();
        if (dialog.listener == null) {
            return;
        }
        // A view id that matches none of these branches gets no callback.
        if (v.getId() == R.id.btnOnlySubmit) {
            dialog.listener.onOnlySubmitClick();
        } else if (v.getId() == R.id.btnSubmit) {
            dialog.listener.onSubmitClick();
        } else if (v.getId() == R.id.btnCancel) {
            dialog.listener.onCancelClick();
        } else if (v.getId() == R.id.btnFirst) {
            dialog.listener.onFirstClick();
        } else if (v.getId() == R.id.btnSecond) {
            dialog.listener.onSecondClick();
        } else if (v.getId() == R.id.btnThird) {
            dialog.listener.onThirdClick();
        }
    }
}
