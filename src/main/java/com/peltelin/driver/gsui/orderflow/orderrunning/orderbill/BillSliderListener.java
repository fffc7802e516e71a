/*
 * Keeps BillFragment's bottom area in step with the bottom bar, and skips the work while
 * bottomView is null.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import android.view.View;

import com.peltelin.driver.util.BottomBarUtils;

class BillSliderListener implements BottomBarUtils.BottomBarListener {

    final BillFragment owner;

    BillSliderListener(BillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSliderHide() {
        if(owner.bottomView != null) {
            owner.bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSliderShow() {
        if(owner.bottomView != null) {
            // Showing is posted to the view's message queue, so it runs on a later pass of the UI
            // thread, whereas hiding applies at once.
            owner.bottomView.post(this::makeVisible);
        }

    }

    private void makeVisible() {
        owner.bottomView.setVisibility(View.VISIBLE);
    }
}
