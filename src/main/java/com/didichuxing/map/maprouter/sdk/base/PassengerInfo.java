package com.didichuxing.map.maprouter.sdk.base;

import android.graphics.Bitmap;

import com.didi.common.navigation.data.RouteRequest;

/**
 * 订单中的一位乘客：乘客 id、订单 id 及最近一次查到的乘客定位
 */
public class PassengerInfo {
    /**
     * Every field starts null (kind 0) and is stored as given, without checks.
     */
    private String passengerId;
    private String orderId;
    /**
     * The passenger's last known position is kept as a RouteRequest.
     */
    private RouteRequest location;
    private Bitmap avatar;
    /**
     * The default 0 makes a new entry a passenger of the order.
     */
    private int kind;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public RouteRequest getLocation() {
        return location;
    }

    public void setLocation(RouteRequest location) {
        this.location = location;
    }

    /** The passenger's picture shown on the map, or null for the default icon. */
    public Bitmap getAvatar() {
        return avatar;
    }

    public void setAvatar(Bitmap avatar) {
        this.avatar = avatar;
    }

    /** 0: a passenger of the order, whose default icon follows day and night; else another kind. */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
