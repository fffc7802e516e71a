package com.didi.map.navigation.listener;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

/**
 * Reports a route search after leaving the route: its start, the routes found (and whether the
 * first search succeeded), a passenger-synced route, a retry that failed, a request that timed
 * out, and a destination outside the navigation fence.
 */
public interface RouteResultListener {


    public void onOffRouteRetryFail();

    public void onNavigationFence();

    public void onFinishPassengerSyncRoute(ArrayList<NaviRoute> routes, String message);

    public void onFinishToSearch(ArrayList<NaviRoute> routes, String message, boolean changed);

    public void onBeginToSearch(int status);

    public void onOffRouteRequestTimeOut();
}
