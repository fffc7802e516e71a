package com.didi.safety.god2020.callback;

import android.view.View;

/**
 * Takes the photo again (recapture step 3) after the upload said fields are missing.
 */
class RecaptureClickListener implements View.OnClickListener {

    final UploadResponseCallback page;

    RecaptureClickListener(UploadResponseCallback page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Step 3 is passed as is; no command is reported for this button.
        page.host.onRecapture(3);
    }
}
