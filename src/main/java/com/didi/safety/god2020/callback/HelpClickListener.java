package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.WebNavigator;
import com.didi.safety.god.http.UploadResp2;

/**
 * Opens the customer help page the upload answer names.
 */
class HelpClickListener implements View.OnClickListener {

    final UploadResponseCallback page;
    final UploadResp2 uploadResp;

    HelpClickListener(UploadResponseCallback page, UploadResp2 uploadResp) {
        this.page = page;
        this.uploadResp = uploadResp;
    }

    @Override
    public void onClick(View v) {
        // The click is reported before the help page opens.
        page.host.reportCmd("CLICKCUSTOMER");
        WebNavigator.openUrl(uploadResp.helpUrl);
    }
}
