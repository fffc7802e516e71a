/*
 * Receives route search progress and results: start, stop, reset and finish signals, route lists
 * with an extra string, a search version number, and a network success flag for finished searches.
 */
package com.didi.common.navigation.callback.navigation;

import java.util.ArrayList;

import com.didi.common.navigation.data.NaviRoute;

public interface RouteResultListener {
    void onStart();
    void onRouteLines(ArrayList<NaviRoute> list, String ext);
    void onStop();
    void onRouteUpdate(ArrayList<NaviRoute> list, String ext);
    void onFinish();
    void onReset();
    void onBeginToSearch(int version);
    void onFinishToSearch(ArrayList<NaviRoute> list, String ext, boolean netSuccess);
    void onFinishPassengerSyncRoud(ArrayList<NaviRoute> list, String ext);
    void onOffRouteRequestTimeOut();
}
