package com.didi.map.sdk.sharetrack.entity;

/**
 * The order a share-track navigation runs for: its id, trip, business type, stage and the
 * navigation engine it asks for.
 */
public class OrderInfo {
    /**
     * Every field is set once in the constructor and never changes. The strings are not checked
     * and may be null.
     */
    private final String orderId;
    private final String travelId;
    private final String bizType;
    private final int orderStage;
    private final int naviEngineType;

    public OrderInfo(String orderId, String travelId, String bizType, int orderStage, int naviEngineType) {
        this.orderId = orderId;
        this.travelId = travelId;
        this.bizType = bizType;
        this.orderStage = orderStage;
        this.naviEngineType = naviEngineType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTravelId() {
        return travelId;
    }

    public String getBizType() {
        return bizType;
    }

    public int getOrderStage() {
        return orderStage;
    }

    public int getNaviEngineType() {
        return naviEngineType;
    }
}
