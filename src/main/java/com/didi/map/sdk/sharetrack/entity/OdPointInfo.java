package com.didi.map.sdk.sharetrack.entity;

import com.didi.common.map.model.LatLng;

/**
 * A pick-up or drop-off point of an order as the share-track host sees it.
 */
public class OdPointInfo {
    /**
     * odType is a plain int, so it holds whatever the route server sends.
     */
    public long orderId;
    /** pick-up or drop-off, as the route server numbers them */
    public int odType;
    public LatLng point;
}
