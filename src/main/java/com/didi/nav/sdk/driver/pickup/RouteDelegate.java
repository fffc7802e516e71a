/*
 * Route selection adapter for the pickup page that adds nothing to the base adapter built around
 * the given route requester.
 */
package com.didi.nav.sdk.driver.pickup;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.order.trip.TripRouteSelectionAdapter;

public class RouteDelegate extends TripRouteSelectionAdapter implements PickupContracts.RouteDelegateHost {

    public RouteDelegate(RouteRequester requester) {
        super(requester);
    }
}
