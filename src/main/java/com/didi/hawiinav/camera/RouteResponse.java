package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.NaviRoute;

import java.util.ArrayList;

/**
 * What RouteParser made of an answer: the server's error code (0 for none), the data type and the
 * routes.
 */
public class RouteResponse {
    public int errorCode;
    public int dataType;
    /**
     * Starts as an empty list, not null.
     */
    public ArrayList<NaviRoute> routes = new ArrayList<>();
}
