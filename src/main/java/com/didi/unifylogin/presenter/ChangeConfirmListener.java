/*
 * Confirm button of the phone-change confirmation dialog. It resends the set-cell request with
 * both flags false, so the check flag is off this time, and logs a confirm event.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;

class ChangeConfirmListener implements View.OnClickListener {
    final SetCellPresenter3 presenter;

    ChangeConfirmListener(SetCellPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.setCell(false, false);
        new EventTracker("pub_change_phone_number_popconfirmok_ck").send();
    }
}
