package com.didi.navi.outer.navigation;

/**
 * Told of details of the route (speed limits, tolls and the like).
 */
public interface RouteDetailCallback {

    /** One detail: its type, its text and its value. */
    class RouteDetailInfo {
        public int type;
        public String content;
        public long value;
    }

    /**
     * Single method, so a lambda fits; each call carries one detail.
     */
    void onRouteDetail(RouteDetailInfo info);
}
