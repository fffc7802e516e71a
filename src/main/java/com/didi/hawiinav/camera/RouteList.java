/*
 * A route payload holding several routes and the selected index, starting at 0.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.NaviRoute;

import java.util.ArrayList;

public class RouteList extends RouteBase {
    public ArrayList<NaviRoute> routes;
    public int selectedIndex = 0;
}
