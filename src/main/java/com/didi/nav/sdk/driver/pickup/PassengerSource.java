package com.didi.nav.sdk.driver.pickup;

import com.didichuxing.map.maprouter.sdk.base.ab;

import java.util.List;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;

/**
 * Supplies the passengers known to the trip controller, or null when there is no controller.
 */
class PassengerSource implements PassengerLocationApi.PassengerSupplier {
    final PickupPresenter presenter;

    PassengerSource(PickupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<ab> getPassengers() {
        if (presenter.tripController != null) {
            return presenter.tripController.getPassengers();
        }
        return null;
    }
}
