package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;

/**
 * The car is bound already: the page closes so the driver can add another car, and the collection
 * ends with result 109 and the answer's title.
 */
class AddVehicleClickListener implements View.OnClickListener {

    final UploadResponseCallback page;

    AddVehicleClickListener(UploadResponseCallback page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.host.reportCmd("ADDCAR");
        page.host.activity.finish();
        // The title is read after finish(), which only asks for the close, so the view still holds
        // the answer's title here.
        GodTracker.getInstance().notifyResult(109, String.valueOf(page.titleView.getText()));
    }
}
