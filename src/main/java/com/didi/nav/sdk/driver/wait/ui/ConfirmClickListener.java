/*
 * Forwards confirm-button taps to the widget's action listener; taps are dropped while no
 * WaitActionListener is set.
 */
package com.didi.nav.sdk.driver.wait.ui;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final WaitWidgetPresenter presenter;

    ConfirmClickListener(WaitWidgetPresenter pre) {
        this.presenter = pre;
    }
    @Override
    public void onClick(View v) {
        if (presenter.getActionListener() != null) {
            presenter.getActionListener().onConfirmClicked();
        }
    }
}
