package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.http.UploadResp2;

/**
 * Keeps the photo although fields are missing from it and goes on as after a good upload.
 */
class SkipClickListener implements View.OnClickListener {

    final UploadResponseCallback page;
    final UploadResp2 uploadResp;

    SkipClickListener(UploadResponseCallback page, UploadResp2 uploadResp) {
        this.page = page;
        this.uploadResp = uploadResp;
    }

    @Override
    public void onClick(View v) {
        // CLICKSKIP is reported first, then the same path as a good upload runs.
        page.host.reportCmd("CLICKSKIP");
        page.host.onUploadSuccess();
    }
}
