package com.didi.nav.sdk.driver.report;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

/**
 * Where the report manager takes the report's activity, fixed info and order values from.
 */
public interface ReportProvider {
    Activity getActivity();

    FixInfo createFixInfo();

    String getDriverId();

    String getTravelId();

    int getCityId();

    String getOrderId();

    String getOrderState();

    String getBizType();
}
