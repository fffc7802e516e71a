/*
 * Returns a flat-plane bearing clockwise from north, treating latitude and longitude as plain
 * axes, or 0 for a null point; due north gives 0, due west −90.
 */
package com.didi.hawiinav.camera;

import com.didi.map.outer.model.LatLng;

public class BearingUtil{

    /**
     * 根据两个点的经纬度获取方位角
     *
     * @return 方位角
     */
    public static float computeBearing(LatLng start, LatLng end) {
        if (null != start && null != end) {
            double x1 = start.latitude;
            double y1 = start.longitude;
            double x2 = end.latitude;
            double y2 = end.longitude;
            return (float) (90 - Math.atan2(x2 - x1, y2 - y1) / Math.PI * 180);
        }
        return 0;
    }
}
