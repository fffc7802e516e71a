/*
 * Links map touches on the order page to navigation and reporting. A press and the later
 * map-stable event either report a map operation (true, then false) to the navigation presenter
 * while navigating, or switch route-only display otherwise. Taps and finger lifts act only while
 * ReportManager has a report open. Every boolean handler returns false.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.driving.sdk.NoOpMapGestureListener;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;

/**
 * Map gesture listener for the order page.
 */
class MapGestureListener extends NoOpMapGestureListener {
    final BaseOrderBusinessPresenter presenter;

    MapGestureListener(BaseOrderBusinessPresenter orderBusinessPresenter) {
        presenter = orderBusinessPresenter;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        // Pairs with onMapStable through the same branch. Because isNavigating() is checked again
        // at each event, a change in navigation state between press and settle sends the two
        // halves to different targets.
        if (presenter.navigationPresenter != null && presenter.navigationPresenter.isNavigating()) {
            presenter.navigationPresenter.onMapOperation(true);

        } else {
            presenter.setShowRouteOnly(true);
        }
        return false;
    }

    @Override
    public boolean onFling(float x, float y) {
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float x, float y) {
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        // While a report is open, a tap is tracked and re-enables reporting, and lifting
        // the finger dismisses the report.
        if (ReportManager.getInstance().isReporting()) {
            DriverNavUtils.trackMapTap();
            ReportManager.getInstance().setReportEnabled(true);
        }
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        if (ReportManager.getInstance().isReporting()) {
            ReportManager.getInstance().dismissReport();
        }
        return false;
    }

    @Override
    public void onMapStable() {
        if (presenter.navigationPresenter != null && presenter.navigationPresenter.isNavigating()) {
            presenter.navigationPresenter.onMapOperation(false);
        } else {
            presenter.setShowRouteOnly(false);
        }
    }
}
