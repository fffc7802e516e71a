/*
 * Supplies report parameters by forwarding each query to RouterHolder.reportDelegate. The delegate
 * is checked again on every call, so it may be set or cleared after this provider is created.
 * ReportManager.initProvider picks this class when a delegate exists. If the delegate is later
 * gone, it returns a null activity and null FixInfo, empty strings, and -1 for the city.
 */
package com.didi.nav.sdk.driver.report;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didichuxing.map.maprouter.sdk.base.RouterHolder;

class RouterProvider implements ReportProvider {

    final ReportManager manager;

    RouterProvider(ReportManager manager) {
        this.manager = manager;
    }

    @Override
    public Activity getActivity() {
        // A null result here means ReportManager.clearReport detaches nothing when it has no
        // activity of its own.
        return RouterHolder.reportDelegate == null ? null : RouterHolder.reportDelegate.provideActivity();
    }

    @Override
    public FixInfo createFixInfo() {
        // Null FixInfo makes ReportManager's report methods log and return without showing
        // anything.
        return RouterHolder.reportDelegate == null ? null : RouterHolder.reportDelegate.provideFixInfo();
    }

    @Override
    public String getDriverId() {
        return RouterHolder.reportDelegate == null ? "" : RouterHolder.reportDelegate.provideDriverId();
    }

    @Override
    public String getTravelId() {
        return RouterHolder.reportDelegate == null ? "" : RouterHolder.reportDelegate.provideTravelId();
    }

    @Override
    public int getCityId() {
        // With no delegate, -1 separates this case from FallbackProvider's 0.
        return RouterHolder.reportDelegate == null ? -1 : RouterHolder.reportDelegate.provideCityId();
    }

    @Override
    public String getOrderId() {
        return RouterHolder.reportDelegate == null ? "" : RouterHolder.reportDelegate.provideOrderId();
    }

    @Override
    public String getOrderState() {
        return RouterHolder.reportDelegate == null ? "" : RouterHolder.reportDelegate.provideOrderState();
    }

    @Override
    public String getBizType() {
        return RouterHolder.reportDelegate == null ? "" : RouterHolder.reportDelegate.provideBizType();
    }
}
