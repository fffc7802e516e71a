/*
 * Route selection helper for the wait page: the base adapter over the given route requester,
 * tagged with the WaitNavMarker interface.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.order.trip.TripRouteSelectionAdapter;

public class WaitTripPresenter extends TripRouteSelectionAdapter
    implements WaitNavContract.WaitNavMarker {

    public WaitTripPresenter(RouteRequester requester) {
        super(requester);
    }
}
