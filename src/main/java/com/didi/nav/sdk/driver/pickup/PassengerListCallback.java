/*
 * Handles each batch of passenger locations from the passenger location poller. For a non-empty
 * list it sends show, update and point reports tagged with the pickup page and the order, then
 * refreshes the passenger markers on the presenter's marker manager. A null or empty list does
 * nothing, so the markers already on the map stay until a non-empty list arrives.
 */
package com.didi.nav.sdk.driver.pickup;

import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;

class PassengerListCallback implements PassengerLocationApi.PassengerCallback {
    final PickupPresenter presenter;

    PassengerListCallback(PickupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPassengers(List<PassengerInfo> passengers) {

        if (passengers != null && passengers.size() > 0) {
            DriverConfigUtils.reportPassengerLocationShow(presenter.business, "pickup", presenter.orderId);
            DriverConfigUtils.reportPassengerLocationUpdate(presenter.business, "pickup", presenter.orderId);

            DriverConfigUtils.reportPassengerPoints(passengers, presenter.orderId, false);
            // Markers are updated only while the marker manager and navigation presenter exist.
            // Before onMapReady and after destroy, only the reports are sent.
            if (passengers != null && !passengers.isEmpty() && presenter.passengerOverlay != null && presenter.navigationPresenter != null) {
                // The removal step is given the same list that addPassengerMarkers draws next, so
                // both steps work on one batch.
                presenter.passengerOverlay.removeInvalidMarkers(passengers);
                // The end point passed here is the business start point, which
                // PickupPresenter.getEndPoint converts. The night mode and navigating flags are
                // read fresh for each batch.
                presenter.passengerOverlay.addPassengerMarkers(passengers, 97, presenter.getEndPoint(), presenter.navigationPresenter.isNightMode(), presenter.navigationPresenter.isNavigating(), presenter.orderId);
            }
        }
    }
}
