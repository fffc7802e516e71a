package com.didi.hawiinav.v2.request.params;

/**
 * A route request as the first and multi-route requesters make it: its type (negative for a
 * request the user did not start) and its ends.
 */
public class RouteRequestParams {
    private int requestType;
    private NaviPoi startPoint;
    private NaviPoi endPoint;

    /**
     * Fields are set only here and have no setters, so an instance keeps its type and ends for
     * life. The NaviPoi objects themselves stay mutable.
     */
    public RouteRequestParams(int requestType, NaviPoi startPoint, NaviPoi endPoint) {
        this.requestType = requestType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public int getRequestType() { return requestType; }
    public NaviPoi getStartPoint() { return startPoint; }
    public NaviPoi getEndPoint() { return endPoint; }
}
