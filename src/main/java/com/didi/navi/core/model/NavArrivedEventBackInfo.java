package com.didi.navi.core.model;

import com.didi.map.core.point.GeoPoint;

/**
 * 到达事件回传：终点、吸附点、原始 GPS 点、终点序号、路线 id、回调类型
 */
public class NavArrivedEventBackInfo {
    /**
     * This is a plain holder with no checks. The points and route id stay null, and the numbers 0,
     * until they are set.
     */
    private GeoPoint originalPoint;
    private GeoPoint matchedPoint;
    private GeoPoint destPoint;
    private int destNo;
    private String routeId;
    private int callBackType;

    public GeoPoint getOriginalPoint() {
        return originalPoint;
    }

    public void setOriginalPoint(GeoPoint originalPoint) {
        this.originalPoint = originalPoint;
    }

    public GeoPoint getMatchedPoint() {
        return matchedPoint;
    }

    public void setMatchedPoint(GeoPoint matchedPoint) {
        this.matchedPoint = matchedPoint;
    }

    public GeoPoint getDestPoint() {
        return destPoint;
    }

    public void setDestPoint(GeoPoint destPoint) {
        this.destPoint = destPoint;
    }

    public int getDestNo() {
        return destNo;
    }

    public void setDestNo(int destNo) {
        this.destNo = destNo;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getCallBackType() {
        return callBackType;
    }

    public void setCallBackType(int callBackType) {
        this.callBackType = callBackType;
    }
}
