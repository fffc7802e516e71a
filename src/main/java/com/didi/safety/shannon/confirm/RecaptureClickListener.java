/*
 * Handles the recapture button: onUploadFailure(2) reports an event and restarts detection without
 * uploading.
 */
package com.didi.safety.shannon.confirm;

import android.view.View;

class RecaptureClickListener implements View.OnClickListener {
    private final ConfirmPage owner;

    RecaptureClickListener(ConfirmPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onUploadFailure(2);
    }
}
