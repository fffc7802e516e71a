package com.didichuxing.map.maprouter.sdk.base;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

/**
 * What the host hands the router for the key report: the report's activity, fixed info and order
 * values. Null while the host hands none.
 */
public final class RouterHolder {

    /**
     * One delegate for the whole process, null until the host sets it; setting it again replaces
     * the old one.
     */
    public static ReportDelegate reportDelegate;

    public interface ReportDelegate {
        Activity provideActivity();

        FixInfo provideFixInfo();

        String provideDriverId();

        String provideTravelId();

        int provideCityId();

        String provideOrderId();

        String provideOrderState();

        String provideBizType();
    }

    private RouterHolder() {
    }
}
