/*
 * Supplies the passenger fetcher with the wait view's route list, or null once the view is gone.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class PassengerListProvider implements PassengerLocationApi.PassengerSupplier {

    final NavWaitBusinessPresenter presenter;

    PassengerListProvider(NavWaitBusinessPresenter pre) {
        this.presenter = pre;
    }

    @Override
    public List<PassengerInfo> getPassengers() {
        if (presenter.waitTripView != null) {
            return presenter.waitTripView.getRouteList();
        }
        return null;
    }
}
