/*
 * Supplies the passenger location poller with its passenger list by reading the route list from
 * the presenter's trip controller on every call. It returns null when the presenter has no trip
 * controller.
 */
package com.didi.nav.sdk.driver.pickup;

import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;

class PassengerSource implements PassengerLocationApi.PassengerSupplier {
    final PickupPresenter presenter;

    PassengerSource(PickupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<PassengerInfo> getPassengers() {
        if (presenter.tripController != null) {
            return presenter.tripController.getRouteList();
        }
        return null;
    }
}
