package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.driver.widget.WaitWidget;

/**
 * Padding changes reach the presenter, which stores them and refits the best view.
 */
class WaitMarginListener implements WaitWidget.MarginChangeListener {
    final CarpoolWaitViewImpl view;

    WaitMarginListener(CarpoolWaitViewImpl view) {
        this.view = view;
    }

    @Override
    public void onLeftPaddingChanged(int paddingLeft) {
        if (view.getWaitPresenter() != null) {
            view.getWaitPresenter().setLeftPadding(paddingLeft);
        }
    }

    @Override
    public void onRightPaddingChanged(int paddingRight) {
        if (view.getWaitPresenter() != null) {
            view.getWaitPresenter().setRightPadding(paddingRight);
        }
    }
}
