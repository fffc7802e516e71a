/*
 * Route selection helper for the prospect trip page, built on TripRouteSelectionAdapter from a
 * route requester; beyond that it adds only the TripMarker tag interface.
 */
package com.didi.nav.sdk.driver.prospecttrip;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.order.trip.TripRouteSelectionAdapter;

public class ProspectTripBusiness extends TripRouteSelectionAdapter implements ProspectTripContract.TripMarker {

    public ProspectTripBusiness(RouteRequester routeRequester) {
        super(routeRequester);
    }


}
