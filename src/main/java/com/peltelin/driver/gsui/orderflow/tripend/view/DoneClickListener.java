/*
 * Routes a tap on the cancel view's done button to onRetry on that view's presenter, which is read
 * when clicked.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

/**
 * 完成点击回调
 */
 class DoneClickListener implements View.OnClickListener {

    final TripEndCancelView cancelView;

    DoneClickListener(TripEndCancelView cancelView) {
        this.cancelView = cancelView;
    }

    @Override
    public void onClick(View view) {
        cancelView.presenter.onRetry();
    }
}
