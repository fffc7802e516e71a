/*
 * Receives passenger location results and pushes them into WaitOrderPresenter. It stores the list
 * for the next camera fit in refreshView, reports the show, update and point telemetry, and draws
 * passenger markers around the pickup point when the overlay exists.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class WaitPassengersListener implements PassengerLocationApi.PassengerCallback {
    final WaitOrderPresenter presenter;

    WaitPassengersListener(WaitOrderPresenter waitOrderPresenter) {
        this.presenter = waitOrderPresenter;
    }

    @Override
    public void onPassengers(List<PassengerInfo> passengerList) {
        // Null or empty results are ignored, so the presenter keeps the last non-empty list and
        // its markers stay as they were drawn.
        if (passengerList != null && passengerList.size() > 0) {
            presenter.passengers = passengerList;
            DriverConfigUtils.reportPassengerLocationShow(presenter.orderInfo, "wait", presenter.orderId);
            DriverConfigUtils.reportPassengerLocationUpdate(presenter.orderInfo, "wait", presenter.orderId);
            DriverConfigUtils.reportPassengerPoints(passengerList, presenter.orderId, true);
            if (presenter.passengerOverlay != null) {
                presenter.passengerOverlay.addPassengerMarkers(passengerList, 97,
                        presenter.getPickupLatLng(), false, false, presenter.orderId);
            }
        }
    }
}
