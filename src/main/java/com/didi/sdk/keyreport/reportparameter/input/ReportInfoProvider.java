package com.didi.sdk.keyreport.reportparameter.input;

/**
 * The trip a report is made in, asked when the report is sent: driver, route, order, position and
 * where the report comes from.
 */
public interface ReportInfoProvider {
    /**
     * Each value is put into the request unchanged; a null value is put as null.
     */
    String driverId();

    String routeId();

    String travelId();

    String orderId();

    String latitude();

    String longitude();

    String accuracy();

    String orderState();

    String bizType();

    String cityId();

    String mode();

    String orderFlag();

    String sourceType();
}
