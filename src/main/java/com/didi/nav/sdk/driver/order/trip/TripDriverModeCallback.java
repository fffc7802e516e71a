/*
 * Ties the nav view's visibility callbacks to the ReportManager singleton. Showing is allowed only
 * while it is ready, and hiding turns off reporting that is in progress. Dismissing does the same
 * as hiding, then clears the report.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.driver.report.ReportManager;

class TripDriverModeCallback implements NavView.NavViewDelegate.NavVisibilityListener {
    final TripPresenterHolder presenter;

    TripDriverModeCallback(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public boolean canShow() {
        return ReportManager.getInstance().isReady();
    }

    @Override
    public void onHide() {
        if (ReportManager.getInstance().isReporting()) {
            ReportManager.getInstance().setReportEnabled(false);
        }
    }

    @Override
    public void onDismiss() {
        onHide();
        ReportManager.getInstance().clearReport();
    }
}
