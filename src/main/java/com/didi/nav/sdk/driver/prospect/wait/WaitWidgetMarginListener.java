/*
 * Forwards the wait widget's top and bottom margin changes to the presenter behind
 * ProspectWaitView, which stores each one as a map inset and refits the camera. Changes that
 * arrive while getPresenter returns null are dropped.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import com.didi.nav.sdk.driver.widget.WaitWidget;

class WaitWidgetMarginListener implements WaitWidget.MarginChangeListener {

    final ProspectWaitView view;

    WaitWidgetMarginListener(ProspectWaitView view) {
        this.view = view;
    }

    @Override
    public void onTopMarginChanged(int margin) {
        if (view.getPresenter() != null) {
            view.getPresenter().onMarginChanged(margin);
        }
    }

    @Override
    public void onBottomMarginChanged(int margin) {
        // The bottom margin goes to onZoomLevelChanged, which keeps it as the bottom inset.
        if (view.getPresenter() != null) {
            view.getPresenter().onZoomLevelChanged(margin);
        }
    }
}
