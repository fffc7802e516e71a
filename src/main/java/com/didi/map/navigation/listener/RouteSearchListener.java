package com.didi.map.navigation.listener;

import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

/**
 * Told of a route search's course: its start, the routes it found, its end and the routes found for
 * the passenger's side.
 */
public interface RouteSearchListener {
    void onBeginToSearch(int taskId);

    void onFinishToSearch(ArrayList<NavigationRoute> routes, String extra, boolean hasReportBestView);

    void onStop();

    void onFinish();

    void onFinishPassengerSyncRoud(ArrayList<NavigationRoute> routes, String extra);

    void onOffRouteRequestTimeOut();
}
