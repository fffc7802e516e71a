package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.navi.outer.navigation.NavigationRoute;

/**
 * A parsed route handed to the navigation API; its id is the route's label.
 */
public class RouteHolder extends NavigationRoute {
    public NaviRoute route;

    public RouteHolder(NaviRoute route) {
        this.route = route;
    }

    @Override
    public String getRouteId() {
        return route == null ? "" : route.getLabel();
    }
}
