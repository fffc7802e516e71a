package com.didi.hawiinav.camera;

import com.didi.map.core.point.GeoPoint;

/**
 * Result of matching a location to a route, used by NavEventListener callbacks. Only toString has
 * logic, and it prints five of the fields.
 */
public class GeoAttachResult {

    public GeoPoint location;
    public GeoPoint attached;
    /**
     * Starts at -1 until a segment is set.
     */
    public int prePointIndex = -1;//表示location在哪个点和哪个点之间
    public float offset;//表示定位点和吸附点的距离：米
    public float direction;
    public long preTime;
    public long time;
    public float remainDistance;
    public float confidence;

    public boolean isValidAttach;
    public int matchIndex;//匹配到的坐标点的index
    public long timestamp;//原始时间戳

    @Override
    public String toString() {
        return "[isValidAttach:" + isValidAttach +
                " location:(" + location +
                "),attached:(" + attached +
                "),prePointIndex:" + prePointIndex +
                ",direction:" + direction + "]";
    }
}
