package com.didi.nav.sdk.driver.prospect.wait;

import com.didi.nav.sdk.driver.widget.WaitWidget;

class WaitWidgetMarginListener implements WaitWidget.MarginChangeListener {

    final ProspectWaitView view;

    WaitWidgetMarginListener(ProspectWaitView view) {
        this.view = view;
    }

    @Override
    public void onTopMarginChanged(int margin) {
        // Skips the call when the presenter is null or not a WaitPresenterContract.
        if (view.getPresenter() != null) {
            view.getPresenter().onMarginChanged(margin);
        }
    }

    @Override
    public void onBottomMarginChanged(int margin) {
        // The end margin goes to onZoomLevelChanged, so it is stored as the zoom level.
        if (view.getPresenter() != null) {
            view.getPresenter().onZoomLevelChanged(margin);
        }
    }
}
