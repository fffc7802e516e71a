/*
 * Supplies the passenger list that PassengerLocationManager polls. The list is read fresh on each
 * call from the presenter's view, which gets it from the host, and is null when the presenter has
 * no view.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class PassengerListProvider implements PassengerLocationApi.PassengerSupplier {
    final CarpoolWaitBusinessPresenter presenter;

    PassengerListProvider(CarpoolWaitBusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<PassengerInfo> getPassengers() {
        return presenter.view != null ? presenter.view.getPassengerInfoList()
                : null;
    }
}
