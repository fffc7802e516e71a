/*
 * Serves as the confirm-button listener of the change-phone dialog in SetCellPresenter4; a click
 * resends the phone change with both flags false.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

class RetrySetCellListener implements View.OnClickListener {
    final SetCellPresenter4 presenter;

    RetrySetCellListener(SetCellPresenter4 setCellPresenter4) {
        this.presenter = setCellPresenter4;
    }

    @Override
    public void onClick(View view) {
        this.presenter.setCell(false, false);
    }
}
