/*
 * Listener that pairs a request-started notification with a result carrying routes and a message.
 */
package com.didi.map.navigation.listener;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

public interface RouteRequestListener {


    public void onRequest();

    public void onResult(ArrayList<NaviRoute> routes, String message);
}
