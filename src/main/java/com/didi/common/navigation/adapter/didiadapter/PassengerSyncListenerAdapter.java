/*
 * Converts the SDK routes from a route search callback into NaviRoute objects and hands them to a
 * RouteLineListener. Clear is forwarded directly, and cancel has an empty body.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NaviRoute;

import com.didi.navi.outer.navigation.NavigationListeners;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

class PassengerSyncListenerAdapter implements NavigationListeners.RouteSearchCallback {

    final DiDiNavigation navigation;
    final RouteLineListener listener;

    PassengerSyncListenerAdapter(DiDiNavigation navigation, RouteLineListener listener) {
        this.navigation = navigation;
        this.listener = listener;
    }

    @Override
    public void onClear() {
        listener.onClear();
    }

    @Override
    public void onRouteLinesReady(ArrayList<NavigationRoute> allRoutes, String errMsg) {

        // A null list reaches the listener as null together with the error message, so the
        // listener must tell null apart from an empty list.
        if (allRoutes == null) {
            listener.onRouteLinesReady(null, errMsg);
            return;
        }

        // Each route is wrapped by DataConverter.wrapRoute in input order, and any route that
        // wraps to null is dropped. For example, three routes with one unconvertible arrive as a
        // list of two.
        ArrayList<NaviRoute> resultRoutes = new ArrayList<>();
        for (int i = 0; i < allRoutes.size(); i++) {
            NaviRoute route = DataConverter.wrapRoute(allRoutes.get(i));
            if (route != null) {
                resultRoutes.add(route);
            }
        }

        listener.onRouteLinesReady(resultRoutes, errMsg);
    }

    @Override
    public void onCancel() {

    }
}
