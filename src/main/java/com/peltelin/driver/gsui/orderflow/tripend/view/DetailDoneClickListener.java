/*
 * Forwards a tap on the detail view's done button to that view's presenter by calling onRetry,
 * with no other work.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

/**
 * 完成按钮点击的回调
 */
 class DetailDoneClickListener implements View.OnClickListener {

    final TripEndDetailView detailView;

    DetailDoneClickListener(TripEndDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        detailView.presenter.onRetry();
    }
}
