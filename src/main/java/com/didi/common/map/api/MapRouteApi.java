/*
 * A route with an id, a RoutePoint list and a clear operation; it does not extend MapBaseApi.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.RoutePoint;

import java.util.List;

/**
 * Map Route接口
 */
public interface MapRouteApi  {
    String getRouteId();
    void setPoints(List<RoutePoint> points);
    void clear();
}
