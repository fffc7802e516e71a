/*
 * Supplies report parameters when no router report delegate is registered:
 * ReportManager.initProvider picks it in that case, and ReportManager.createFixInfo builds one
 * directly. The fixed info combines app telemetry, the DriverInfoHolder singleton and the
 * manager's productId and accKey, all read when createFixInfo runs. Every order-related getter
 * returns an empty string, and the city id is 0.
 */
package com.didi.nav.sdk.driver.report;

import android.app.Activity;

import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.telemetry.AppInfo;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

class FallbackProvider implements ReportProvider {

    /**
     * The manager's product fields are read on each createFixInfo call, so a later setProductInfo
     * still reaches FixInfo built afterwards.
     */
    final ReportManager manager;
    final Activity activity;

    FallbackProvider(ReportManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public FixInfo createFixInfo() {
        return new FixInfo.Builder()
                .appVersion(AppInfo.getVersionName(activity))
                .userType("-1")
                .imei(AppInfo.getImei(activity))
                .channel("")
                .phone(DriverInfoHolder.getInstance().getPhone())
                .token(DriverInfoHolder.getInstance().getToken())
                .requesterType("1")
                .platform("2")
                .productId(manager.productId)
                .accKey(manager.accKey)
                .userId(DriverInfoHolder.getInstance().getUserId())
                .build();
    }

    @Override
    public String getDriverId() {
        return "";
    }

    @Override
    public String getTravelId() {
        // ReportParams.travelId turns this empty value into the text "null".
        return "";
    }

    @Override
    public int getCityId() {
        // ReportParams.cityId sends this as "0".
        return 0;
    }

    @Override
    public String getOrderId() {
        // An empty order id makes ReportParams.orderFlag report "0".
        return "";
    }

    @Override
    public String getOrderState() {
        return "";
    }

    @Override
    public String getBizType() {
        return "";
    }
}
