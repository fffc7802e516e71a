/*
 * Passes the wait widget's margin changes to the presenter as top and bottom insets, and each
 * change reframes the map right away. The presenter is cast to PageContract.PageListener, so it
 * must implement that interface as well as WaitControlCallbacks.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.nav.sdk.driver.widget.WaitWidget;

class WaitMarginListener implements WaitWidget.MarginChangeListener {
    final CarpoolWaitViewImpl view;

    WaitMarginListener(CarpoolWaitViewImpl view) {
        this.view = view;
    }

    @Override
    public void onTopMarginChanged(int paddingLeft) {
        // Skipped while no wait presenter is set; the same check guards the bottom margin.
        if (view.getWaitPresenter() != null) {
            ((PageContract.PageListener) view.getWaitPresenter()).updateTopMargin(paddingLeft);
        }
    }

    @Override
    public void onBottomMarginChanged(int paddingRight) {
        if (view.getWaitPresenter() != null) {
            ((PageContract.PageListener) view.getWaitPresenter()).updateBottomMargin(paddingRight);
        }
    }
}
