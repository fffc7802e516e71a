package com.didi.navi.outer.navigation;

/**
 * The order a navigation runs for: its id, business type and trip id.
 */
public class NaviOrderParam {
    public final String orderId;
    public final String bizType;
    public final String travelId;

    /**
     * The fields are final, so a changed order needs a new object. Values, null included, are kept
     * as given.
     */
    public NaviOrderParam(String orderId, String bizType, String travelId) {
        this.orderId = orderId;
        this.bizType = bizType;
        this.travelId = travelId;
    }
}
