package com.didi.hawiinav.outer.navigation;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * Route lists as the navigation API hands them out.
 */
public class NavigationWrapper_V2 {

    /** The routes as API routes; null stays null. */
    public static ArrayList<NaviRoute> getArrayList(List<RouteHolder> routes) {
        // A new list on each call, so adding to or removing from it leaves the caller's list as it
        // was.
        return routes == null ? null : new ArrayList<NaviRoute>(routes);
    }
}
