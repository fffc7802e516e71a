package com.didi.map.sdk.assistant.net;

/**
 * What every assistant request carries: the page, the driver, the order and where the driver is.
 */
public class CommonParam {

    public String curPage;
    public String driverId;
    public String driverPhone;
    public String driverToken;
    public String orderId;
    /**
     * The driver's position in degrees. An unset field is 0, which is also a valid coordinate.
     */
    public double driverLocLat;
    public double driverLocLng;
    public String productid;
    public String accKey;
    public String requesterType;
}
