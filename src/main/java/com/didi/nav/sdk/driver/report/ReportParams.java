/*
 * Answers the report library's questions for one ReportEntry. routeId and location are fixed when
 * ReportManager builds the entry, while driver and order values, mode and sourceType are read from
 * the manager and its current provider on every call. With no provider, the text ids come back
 * null, the travel id is "null", and both the city id and the order flag are "0".
 */
package com.didi.nav.sdk.driver.report;

import android.text.TextUtils;

import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

class ReportParams implements ReportInfoProvider {

    final ReportManager manager;
    final String routeId;
    final DIDILocation location;

    ReportParams(ReportManager manager, String routeId, DIDILocation location) {
        this.manager = manager;
        this.routeId = routeId;
        this.location = location;
    }

    @Override
    public String driverId() {
        return manager.provider == null ? null : manager.provider.getDriverId();
    }

    @Override
    public String routeId() {
        return routeId;
    }

    @Override
    public String travelId() {
        if (manager.provider == null) {
            return "null";
        }
        // An empty or null travel id is sent as the text "null", the same as when there is no
        // provider.
        if (TextUtils.isEmpty(manager.provider.getTravelId())) {
            return "null";
        }
        return manager.provider.getTravelId();
    }

    @Override
    public String orderId() {
        return manager.provider == null ? null : manager.provider.getOrderId();
    }

    @Override
    public String latitude() {
        // With no location the text "0.0" is returned; otherwise the double is converted, so 39.9
        // becomes "39.9".
        return String.valueOf(location == null ? "0.0" : location.getLatitude());
    }

    @Override
    public String longitude() {
        return String.valueOf(location == null ? "0.0" : location.getLongitude());
    }

    @Override
    public String accuracy() {
        return String.valueOf(location == null ? "0.0" : location.getAccuracy());
    }

    @Override
    public String orderState() {
        return manager.provider == null ? null : manager.provider.getOrderState();
    }

    @Override
    public String bizType() {
        return manager.provider == null ? null : manager.provider.getBizType();
    }

    @Override
    public String cityId() {
        if (manager.provider == null) {
            return "0";
        }
        // RouterProvider with no delegate returns -1, which is sent as "-1".
        return String.valueOf(manager.provider.getCityId());
    }

    @Override
    public String mode() {
        // Read live from the manager, so setMode applies to an existing entry.
        return String.valueOf(manager.mode);
    }

    @Override
    public String orderFlag() {
        // "1" only when the provider gives a non-empty order id; FallbackProvider therefore always
        // yields "0".
        return manager.provider == null || TextUtils.isEmpty(manager.provider.getOrderId()) ? "0" : "1";
    }

    @Override
    public String sourceType() {
        return manager.sourceType;
    }

}
