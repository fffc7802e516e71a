package com.didi.common.navigation.data;

/**
 * The order's data the route requests carry for statistics.
 */
public class StatisticalInfo {
    /**
     * Unset text fields stay null and bizType stays 0. Nothing here checks them.
     */
    public int bizType;
    public String driverId;
    public String phoneNum;
    public String ticket;
    public String startCity;
    public String endCity;
    public String multiRouteTraceId;
}
