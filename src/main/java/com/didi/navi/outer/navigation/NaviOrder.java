package com.didi.navi.outer.navigation;

/**
 * The order a navigation runs for.
 */
public class NaviOrder {
    /**
     * This is public and null until set. NaviOrderParam carries the same id with the business and
     * trip.
     */
    public String orderId;
}
