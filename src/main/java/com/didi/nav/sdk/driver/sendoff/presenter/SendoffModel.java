/*
 * Route-selection adapter over a route requester that adds nothing to its base class beyond the
 * empty Model marker.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.order.trip.TripRouteSelectionAdapter;

public class SendoffModel extends TripRouteSelectionAdapter implements SendoffContract.Model {

    public SendoffModel(RouteRequester r) {
        super(r);
    }
}
