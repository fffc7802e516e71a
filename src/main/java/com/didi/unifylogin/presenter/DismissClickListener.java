/*
 * Serves as the cancel-button listener of the change-phone dialog in SetCellPresenter4; it keeps
 * the presenter but its click handler takes no action.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SetCellPresenter4 presenter;

    DismissClickListener(SetCellPresenter4 setCellPresenter4) {
        this.presenter = setCellPresenter4;
    }

    @Override
    public void onClick(View view) {
        // cancel only closes the dialog
    }
}
