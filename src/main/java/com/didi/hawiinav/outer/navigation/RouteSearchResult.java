package com.didi.hawiinav.outer.navigation;

import java.util.ArrayList;

/**
 * A route search's answer: the routes found (null when the search failed), the server's code and
 * message, and the navigation info the server sent with them.
 */
public class RouteSearchResult {
    public ArrayList<RouteHolder> routes;
    /**
     * Empty, not null, when the server sent no message.
     */
    public String message = "";
    public int code;
    /**
     * Null when the server sent no navigation info.
     */
    public NaviInfo naviInfo;

    /** The server's word on how the route must be navigated. */
    public static class NaviInfo {
        /** the route must be navigated by this program's own navigation */
        public boolean mandatory;
    }
}
