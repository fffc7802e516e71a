/*
 * Receives passenger lists from the presenter's PassengerLocationManager. A non-empty list
 * replaces presenter.passengerList, which the next refreshView frames. It is also reported through
 * DriverConfigUtils and drawn as passenger markers. Null or empty results are ignored, so the
 * previous list stays.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class PassengerListListener implements PassengerLocationApi.PassengerCallback {
    final CarpoolWaitBusinessPresenter presenter;

    PassengerListListener(CarpoolWaitBusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPassengers(List<PassengerInfo> passengers) {
        if (passengers != null && passengers.size() > 0) {
            presenter.passengerList = passengers;
            DriverConfigUtils.reportPassengerLocationShow(presenter.route, "wait", presenter.orderId);
            DriverConfigUtils.reportPassengerLocationUpdate(presenter.route, "wait", presenter.orderId);

            DriverConfigUtils.reportPassengerPoints(passengers, presenter.orderId, true);
            // Markers are skipped before onMapReady and after onStop, when passengerMarkers is
            // null.
            if (presenter.passengerMarkers != null) {
                presenter.passengerMarkers.addPassengerMarkers(
                    passengers, 97, presenter.getRouteStart(), false, false, presenter.orderId);
            }
        }
    }
}
