/*
 * Forwards a tap on the detail view's discard button to that view's presenter by calling onClose,
 * with no other work.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

/**
 * 放弃按钮点击回调
 */
 class DetailDiscardClickListener implements View.OnClickListener {

    final TripEndDetailView detailView;

    DetailDiscardClickListener(TripEndDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        detailView.presenter.onClose();
    }
}
