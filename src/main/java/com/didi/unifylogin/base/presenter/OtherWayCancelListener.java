/*
 * Cancel button of the other-way dialog shown by ThirdPartyFailureTask; clicking it only sends a
 * tracking event and leaves the page as it is.
 */
package com.didi.unifylogin.base.presenter;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;

class OtherWayCancelListener implements View.OnClickListener {
    final ThirdPartyFailureTask failureTask;

    OtherWayCancelListener(ThirdPartyFailureTask failureTask) {
        this.failureTask = failureTask;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("pub_passport_app_login_other_cancel_ck").send();
    }
}
