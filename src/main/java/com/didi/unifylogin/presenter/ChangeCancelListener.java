/*
 * Cancel button of the phone-change confirmation dialog built by
 * SetCellPresenter3.showChangeConfirmDialog. It reports the verification as failed to the view and
 * logs a cancel event.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

class ChangeCancelListener implements View.OnClickListener {
    final SetCellPresenter3 presenter;

    ChangeCancelListener(SetCellPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.view.onVerifyFailed();
        new EventTracker("pub_change_phone_number_popconfirmcancel_ck").send();
    }
}
