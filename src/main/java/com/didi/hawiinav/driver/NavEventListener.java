/*
 * Adapts navigation callbacks to the owning PassengerController. On arrival it recenters the map,
 * clears the navigating state and runs the owner's arrival steps. It forwards navigation events to
 * an optional route-attach callback. For received route data, it parses the bytes as a
 * DriverOrderRouteRes and passes its event bytes to the owner's feedRawData.
 */
package com.didi.hawiinav.driver;

import com.didi.map.outer.map.BaseMap;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NaviEventInfo;
import com.didi.navi.outer.navigation.NavigationListenerAdapter;
import com.didi.navi.outer.order.NaviRequestOptions;

import order_route_api_proto.OrderRouteApi;

class NavEventListener extends NavigationListenerAdapter {
    final PassengerController owner;

    NavEventListener(PassengerController owner) {
        this.owner = owner;
    }

    @Override
    public void onArrived(NavArrivedEventBackInfo info) {
        BaseMap map = owner.getMap();
        // The map is recentered to the middle of the screen unless naviMode equals 2 or no map is
        // available.
        if (map != null && NavigationConfig.naviMode != 2) {
            map.setScreenCenter(0.5F, 0.5F);
        }

        owner.isNavigating = false;
        owner.handleArrived();
        owner.updateAfterArrived();
    }


    @Override
    public void onNavigationEvent(String key, NaviEvent event, NaviEventInfo info) {
        // The callback is optional, so events are dropped when none is set.
        if (owner.routeAttachCallback != null) {
            owner.routeAttachCallback.onRouteAttach(event);
        }
    }

    @Override
    public void onRouteDataReceived(NaviRequestOptions info) {
        if (info != null && info.routeBytes != null) {
            try {
                OrderRouteApi.DriverOrderRouteRes msgCourier = OrderRouteApi.DriverOrderRouteRes.parseFrom(info.routeBytes);
                // Only a non-empty event payload is fed; an empty or missing one is skipped
                // without error.
                if (msgCourier != null && msgCourier.getEvent() != null && msgCourier.getEvent().size() > 0)
                    owner.feedRawData(msgCourier.getEvent().toByteArray());
            } catch (Exception e) {
                // A parse failure is printed and swallowed, so nothing is fed for that response.
                e.printStackTrace();
            }
        }
    }

}
