/*
 * Attached to the card's outside area, so that a tap dismisses the card through hideCard, the same
 * path the auto-hide timer takes.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final OrderCardDialogFragment fragment;

    CloseClickListener(OrderCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideCard();
    }
}
