/*
 * Forwards the wait widget's top and bottom margin changes to the page listener; changes are
 * dropped while no WaitActionListener is set.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.driver.widget.WaitWidget;

class WaitMarginListener implements WaitWidget.MarginChangeListener {

    final WaitWidgetPresenter presenter;

    WaitMarginListener(WaitWidgetPresenter pre) {
        this.presenter = pre;
    }
    @Override
    public void onTopMarginChanged(int top) {
        if (presenter.getActionListener() != null) {
            presenter.getActionListener().updateTopMargin(top);
        }
    }

    @Override
    public void onBottomMarginChanged(int bottom) {
        if (presenter.getActionListener() != null) {
            presenter.getActionListener().updateBottomMargin(bottom);
        }
    }
}
