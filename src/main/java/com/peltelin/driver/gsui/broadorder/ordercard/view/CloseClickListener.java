/*
 * Forwards close-button clicks to the listener registered on the given TitleView, and does nothing
 * while no listener is set.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final TitleView titleView;

    CloseClickListener(TitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (titleView.closeListener != null) {
            titleView.closeListener.onClose();
        }
    }
}
