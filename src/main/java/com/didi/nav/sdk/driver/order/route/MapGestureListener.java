/*
 * Forwards map touches to the presenter: a finger going down marks the map as being interacted
 * with, and onMapStable clears that once the camera settles. Taps and lifts also act on an open
 * report through ReportManager. Every boolean handler returns false.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.nav.driving.sdk.NoOpMapGestureListener;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;

class MapGestureListener extends NoOpMapGestureListener {
    final BaseWaitBusinessPresenter presenter;
    MapGestureListener(BaseWaitBusinessPresenter presenter1) {
        presenter = presenter1;
    }
    @Override
    public boolean onDoubleTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onSingleTap(float v, float v1) {
        // While a report is showing, a single tap is tracked and reporting is re-enabled; onUp
        // then dismisses the report when the finger lifts.
        if (ReportManager.getInstance().isReporting()) {
            DriverNavUtils.trackMapTap();
            ReportManager.getInstance().setReportEnabled(true);
        }
        return false;
    }

    @Override
    public boolean onFling(float v, float v1) {
        return false;
    }

    @Override
    public boolean onScroll(float v, float v1) {
        return false;
    }

    @Override
    public boolean onDown(float v, float v1) {
        presenter.setMapInteracting(true);
        return false;
    }

    @Override
    public boolean onUp(float v, float v1) {
        if (ReportManager.getInstance().isReporting()) {
            ReportManager.getInstance().dismissReport();
        }
        return false;
    }

    @Override
    public void onMapStable() {
        presenter.setMapInteracting(false);
    }

    @Override
    public boolean onLongPress(float v, float v1) {
        return false;
    }
}
