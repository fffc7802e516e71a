/*
 * Adapts the SDK's route search listener to a RouteResultListener. Search start, stop and finish
 * pass straight through. The three route-list callbacks each convert SDK routes into NaviRoute
 * with DataConverter.wrapRoute, drop any that convert to null, and pass a null input list on as
 * null together with the error message.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NaviRoute;

import com.didi.navi.outer.navigation.NavigationListeners;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

/**
 * Forwards DiDi SDK route search callbacks to the common route result listener.
 */
class SearchListenerAdapter implements NavigationListeners.RouteSearchListener {

    final DiDiNavigation navigation;
    final RouteResultListener listener;

    SearchListenerAdapter(DiDiNavigation navigation, RouteResultListener listener) {
        this.navigation = navigation;
        this.listener = listener;
    }

    /**
     * The version number from the SDK is passed through unchanged.
     */
    @Override
    public void onBeginToSearch(int version) {
        listener.onBeginToSearch(version);
    }

    /**
     * netSuc is forwarded untouched whether or not routes is null, so the listener gets the
     * network flag even when no list came back.
     */
    @Override
    public void onFinishToSearch(ArrayList<NavigationRoute> routes, String errMsg, boolean netSuc) {

        if (routes == null) {
            listener.onFinishToSearch(null, errMsg, netSuc);
            return;
        }

        // Routes that wrap to null are skipped, so the result may be shorter than the input; an
        // empty input gives an empty list.
        ArrayList<NaviRoute> resultRoutes = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute route = DataConverter.wrapRoute(routes.get(i));
            if (route != null) {
                resultRoutes.add(route);
            }
        }

        listener.onFinishToSearch(resultRoutes, errMsg, netSuc);
    }

    @Override
    public void onStop() {
        listener.onStop();
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    /**
     * Same conversion as onFinishToSearch, written as an if/else instead of an early return, with
     * the same result.
     */
    @Override
    public void onRouteUpdate(ArrayList<NavigationRoute> routes, String errMsg) {

        if (routes == null) {
            listener.onRouteUpdate(null, errMsg);
        } else {
            ArrayList<NaviRoute> resultRoutes = new ArrayList<>();

            for(int i = 0; i < routes.size(); ++i) {
                NaviRoute route = DataConverter.wrapRoute(routes.get(i));
                if (route != null) {
                    resultRoutes.add(route);
                }
            }

            listener.onRouteUpdate(resultRoutes, errMsg);
        }
    }

    /**
     * Passenger-sync routes get the same wrap-and-filter treatment and keep the SDK's order.
     */
    @Override
    public void onFinishPassengerSyncRoud(ArrayList<NavigationRoute> routes, String errMsg) {

        if (routes == null) {
            listener.onFinishPassengerSyncRoud(null, errMsg);
            return;
        }

        ArrayList<NaviRoute> resultRoutes = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute route = DataConverter.wrapRoute(routes.get(i));
            if (route != null) {
                resultRoutes.add(route);
            }
        }
        listener.onFinishPassengerSyncRoud(resultRoutes, errMsg);
    }

    /**
     * A reset and an off-route request timeout both map to onReset, so the listener cannot tell
     * the two apart.
     */
    @Override
    public void onReset() {
        listener.onReset();
    }

    @Override
    public void onOffRouteRequestTimeOut() {
        listener.onReset();
    }
}
