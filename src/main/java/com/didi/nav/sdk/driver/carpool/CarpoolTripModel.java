/*
 * Route-selection model for carpool trips; all behavior comes from TripRouteSelectionAdapter over
 * the given route requester.
 */
package com.didi.nav.sdk.driver.carpool;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.order.trip.TripRouteSelectionAdapter;

public class CarpoolTripModel extends TripRouteSelectionAdapter implements CarpoolContract.PresenterMarker {

    public CarpoolTripModel(RouteRequester routeDetail) {
        super(routeDetail);
    }

}
