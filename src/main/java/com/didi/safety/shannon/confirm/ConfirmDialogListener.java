/*
 * Handles the button of the quit dialog opened by showRetryDialog. Only the confirm button is
 * handled: it dismisses the dialog and, when needConfirm is off and so no result page was shown,
 * returns to detection through onUploadFailure(3).
 */
package com.didi.safety.shannon.confirm;

import android.view.View;

import com.didi.safety.god.R;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.shannon.ui.dialog.ShannonNormalDialog;

class ConfirmDialogListener implements View. OnClickListener {
    private final ConfirmPage owner;
    private final ShannonNormalDialog dialog;

    ConfirmDialogListener(ConfirmPage owner, ShannonNormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            dialog.dismiss();
            if (!GodTracker.getInstance().getConfig().needConfirm) {
                owner.onUploadFailure(3);
            }
        }
    }
}
