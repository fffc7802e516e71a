/*
 * Forwards cancel-button taps to the widget's action listener; taps are dropped while no
 * WaitActionListener is set.
 */
package com.didi.nav.sdk.driver.wait.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final WaitWidgetPresenter presenter;

    CancelClickListener(WaitWidgetPresenter pre) {
        this.presenter = pre;
    }
    @Override
    public void onClick(View v) {
        if (presenter.getActionListener() != null) {
            presenter.getActionListener().onCancelClicked();
        }
    }
}
