/*
 * Relays every route-search lifecycle event from the engine to a RouteResultListener. Begin, stop,
 * finish, reset and off-route timeout events pass through unchanged. The three callbacks that
 * carry route lists first wrap each engine route with DataConverter. The listener is called
 * without a null check, so it must be non-null.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

class SearchListenerAdapter2 implements com.didi.navi.outer.navigation.NavigationListeners.RouteSearchListener {

    final DiDiNavigation api;
    final RouteResultListener   listener;


    SearchListenerAdapter2(DiDiNavigation api, RouteResultListener listener) {
        this.api = api;
        this.listener = listener;
    }

    @Override
    public void onBeginToSearch(int i) {
        listener.onBeginToSearch(i);
    }

    /**
     * The success flag and message are forwarded unchanged, even when the route list is null.
     */
    @Override
    public void onFinishToSearch(ArrayList<NavigationRoute> routes, String eventMsg, boolean success) {
        if (routes == null) {
            listener.onFinishToSearch(null, eventMsg, success);
            return;
        }

        // Engine routes that wrap to null are skipped, so callers cannot rely on the index
        // matching the engine's order count.
        ArrayList<NaviRoute> naviRoutes = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute naviRoute = DataConverter.wrapRoute(routes.get(i));
            if (naviRoute != null) {
                naviRoutes.add(naviRoute);
            }
        }

        listener.onFinishToSearch(naviRoutes, eventMsg, success);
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
     * Mid-navigation route updates use the same null handling and wrapping as a finished search,
     * keyed by requestId.
     */
    @Override
    public void onRouteUpdate(ArrayList<NavigationRoute> routes, String requestId) {
        if (routes == null) {
            listener.onRouteUpdate(null, requestId);
            return;
        }

        ArrayList<NaviRoute> naviRoutes = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute naviRoute = DataConverter.wrapRoute(routes.get(i));
            if (naviRoute != null) {
                naviRoutes.add(naviRoute);
            }
        }

        listener.onRouteUpdate(naviRoutes, requestId);
    }

    /**
     * Same conversion as the other route callbacks; a null list stays null for the listener.
     */
    @Override
    public void onFinishPassengerSyncRoud(ArrayList<NavigationRoute> routes, String requestId) {
        if (routes == null) {
            listener.onFinishPassengerSyncRoud(null, requestId);
            return;
        }

        ArrayList<NaviRoute> naviRoutes = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute naviRoute = DataConverter.wrapRoute(routes.get(i));
            if (naviRoute != null) {
                naviRoutes.add(naviRoute);
            }
        }

        listener.onFinishPassengerSyncRoud(naviRoutes, requestId);
    }

    @Override
    public void onReset() {
        listener.onReset();
    }

    /**
     * Forwarded with no arguments; the adapter adds no handling of its own for the timeout.
     */
    @Override
    public void onOffRouteRequestTimeOut() {
        listener.onOffRouteRequestTimeOut();
    }

}
