/*
 * Closes the hosting activity when the cancel view's go-home button is tapped, by calling finish
 * on the view's activity.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

/**
 * 完单页点击返回首页按钮的回调
 */
class GoHomeClickListener implements View.OnClickListener {

    final TripEndCancelView cancelView;

    GoHomeClickListener(TripEndCancelView cancelView) {
        this.cancelView = cancelView;
    }

    @Override
    public void onClick(View view) {
        cancelView.getActivity().finish();
    }
}
