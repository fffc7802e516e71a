/*
 * Closes the hosting activity when the detail view's go-home button is tapped, by calling finish
 * on the view's activity.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

/**
 * 返回首页按钮被按下的回调操作
 */
 class DetailGoHomeClickListener implements View.OnClickListener {

    final TripEndDetailView detailView;

    DetailGoHomeClickListener(TripEndDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        detailView.getActivity().finish();
    }
}
