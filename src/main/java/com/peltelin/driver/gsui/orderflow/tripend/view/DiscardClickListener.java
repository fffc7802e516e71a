/*
 * Routes a tap on the cancel view's discard button to onClose on that view's presenter, which is
 * read when clicked.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

/**
 * 放弃按钮点击回调
 */
 class DiscardClickListener implements View.OnClickListener {

    final TripEndCancelView cancelView;

    DiscardClickListener(TripEndCancelView cancelView) {
        this.cancelView = cancelView;
    }

    @Override
    public void onClick(View view) {
        cancelView.presenter.onClose();
    }
}
